/*
 * Registers PosterActivity2 for dagger-android. The @Binds entry maps PosterActivity2.class to a
 * subcomponent builder, and that subcomponent injects the activity using
 * PosterActivity2DataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = Poster2ActivityModule.Poster2Subcomponent.class)
public abstract class Poster2ActivityModule {


    /**
     * The key is PosterActivity2, not PosterActivity, so this entry does not collide with
     * PosterActivityModule's entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(PosterActivity2.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindPoster2ActivityInjector(Poster2Subcomponent.Builder subBuilder);


    @Subcomponent(modules = PosterActivity2DataModule.class)
    public interface Poster2Subcomponent extends
            AndroidInjector<PosterActivity2> {

        /**
         * seedInstance, inherited here, exposes the PosterActivity2 being injected as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<PosterActivity2> {

        }
    }

}
