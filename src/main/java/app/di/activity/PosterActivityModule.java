/*
 * Registers PosterActivity for dagger-android. The multibound map entry keyed by the activity
 * class returns a subcomponent builder, and that subcomponent injects the activity with
 * PosterActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.poster.PosterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PosterActivityModule.PosterSubcomponent.class)
public abstract class PosterActivityModule {


    @Binds
    @IntoMap
    @ActivityKey(PosterActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindPosterActivityInjector(PosterSubcomponent.Builder subBuilder);


    @Subcomponent(modules = PosterActivityDataModule.class)
    public interface PosterSubcomponent extends
            AndroidInjector<PosterActivity> {

        /**
         * The inherited seedInstance binds the PosterActivity being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
             AndroidInjector.Builder<PosterActivity> {

        }
    }

}
