/*
 * Registers LoginActivity for dagger-android. The @Binds entry maps the activity class to a
 * subcomponent builder, and that subcomponent injects the activity using LoginActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginSubcomponent.class)
public abstract class LoginActivityModule {


    /**
     * The builder type implements AndroidInjector.Factory, so it can stand as the map value
     * directly.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindLoginActivityInjector(LoginSubcomponent.Builder subBuilder);


    @Subcomponent(modules = LoginActivityDataModule.class)
    public interface LoginSubcomponent extends
            AndroidInjector<LoginActivity> {

        /**
         * seedInstance, inherited here, binds the LoginActivity instance within the subcomponent.
         */
        @Subcomponent.Builder
         abstract class Builder extends
              AndroidInjector.Builder<LoginActivity> {

        }
    }

}
