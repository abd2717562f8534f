/*
 * Registers an injector for AboutUsActivity with dagger-android. It declares a subcomponent that
 * installs AboutUsActivityDataModule and puts that subcomponent's builder into the activity
 * injector map under AboutUsActivity.class.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.about.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AboutUsActivityModule.AboutUsActivitySubcomponent.class)
public abstract class AboutUsActivityModule {
    @Subcomponent(modules = AboutUsActivityDataModule.class)
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
        @Subcomponent.Builder
        abstract class AboutUsActivitySubcomponentBuilder extends AndroidInjector.Builder<AboutUsActivity> {}
    }

    /**
     * Dagger supplies the builder. The map entry lets a dispatching injector find it by the
     * activity's exact runtime class, so a subclass of AboutUsActivity would not match this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(AboutUsActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindAboutUsActivity(AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder builder);
}
