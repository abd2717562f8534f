/*
 * Registers MainActivity for dagger-android. The map entry keyed by MainActivity.class points at a
 * subcomponent builder, and that subcomponent draws its bindings from MainActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.main.Activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainSubcomponent.class)
public abstract class MainActivityModule {


    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindMainActivityInjector(MainSubcomponent.Builder subBuilder);


    //主页面
    @Subcomponent(modules = MainActivityDataModule.class)
    public interface MainSubcomponent extends
            AndroidInjector<MainActivity> {

        /**
         * The inherited seedInstance makes the MainActivity being injected available as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<MainActivity> {

        }
    }

}
