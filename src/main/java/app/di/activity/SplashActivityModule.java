/*
 * Registers SplashActivity with dagger-android. The multibinding maps SplashActivity.class to a
 * subcomponent builder, and that subcomponent injects the activity from SplashActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityModule.SplashSubcomponent.class)
public abstract class SplashActivityModule {


    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindSplashActivityInjector(SplashSubcomponent.Builder subBuilder);


    @Subcomponent(modules = SplashActivityDataModule.class)
    public interface SplashSubcomponent extends
            AndroidInjector<SplashActivity> {

        /**
         * The inherited seedInstance binds the SplashActivity being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
               AndroidInjector.Builder<SplashActivity> {

        }
    }

}
