/*
 * Registers SettingActivity for dagger-android. The @Binds method maps its class to a subcomponent
 * builder, and that subcomponent injects the activity with bindings from
 * SettingActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingActivityModule.SettingSubcomponent.class)
public abstract class SettingActivityModule {


    /**
     * The map key must be unique; the value is the builder, which already is an injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindSettingActivityInjector(SettingSubcomponent.Builder subBuilder);


    @Subcomponent(modules = SettingActivityDataModule.class)
    public interface SettingSubcomponent extends
            AndroidInjector<SettingActivity> {

        /**
         * seedInstance, inherited here, binds the SettingActivity under injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<SettingActivity> {

        }
    }

}
