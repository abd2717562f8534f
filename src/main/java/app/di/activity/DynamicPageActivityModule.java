/*
 * Registers DynamicPageActivity with dagger-android. The abstract binding puts the subcomponent
 * builder into the activity-injector map, keyed by the activity class. That subcomponent, built
 * from DynamicPageModule, injects the activity.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.dynamic.DynamicPageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DynamicPageActivityModule.DynamicPageSubcomponent.class)
public abstract class DynamicPageActivityModule {


    @Binds
    @IntoMap
    @ActivityKey(DynamicPageActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindDynamicPageActivityInjector(
            DynamicPageSubcomponent.Builder builder);


    /**
     * This is a child of whichever component installs this module. Its only module,
     * DynamicPageModule, declares no bindings.
     */
    @Subcomponent(modules = DynamicPageModule.class)
    public interface DynamicPageSubcomponent extends
            AndroidInjector<DynamicPageActivity> {

        /**
         * Inheriting AndroidInjector.Builder supplies seedInstance, which binds the activity being
         * injected inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<DynamicPageActivity> {

        }
    }

}
