package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EvneRioActivityModule.EvneRioSubcomponent.class)
public abstract class EvneRioActivityModule {


    /**
     * Registers the builder under EvneRioActivity's class. A second entry with the same key
     * fails at compile time.
     */
    @Binds
    @IntoMap
    @ActivityKey(EvneRioActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindEvneRioActivityInjector(EvneRioSubcomponent.Builder subBuilder);


    @Subcomponent(modules = EmptyFragmentModule.class)
    public interface EvneRioSubcomponent extends
            AndroidInjector<EvneRioActivity> {

        /**
         * The builder seeds the EvneRioActivity instance, so it can be injected within this
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<EvneRioActivity> {

        }
    }

}
