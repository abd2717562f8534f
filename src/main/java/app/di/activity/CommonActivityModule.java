/*
 * Binds an injector for CommonActivity. Its subcomponent installs SettingHelperModule, and its
 * builder is keyed in the activity injector map by CommonActivity.class.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.base.activity.CommonActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonActivityModule.CommonActivitySubcomponent.class)
public abstract class CommonActivityModule {
    @Subcomponent(modules = SettingHelperModule.class)
    public interface CommonActivitySubcomponent extends AndroidInjector<CommonActivity> {
        @Subcomponent.Builder
        abstract class CommonActivitySubcomponentBuilder extends AndroidInjector.Builder<CommonActivity> {}
    }

    /**
     * Only CommonActivity itself matches this key. An activity subclassing it is looked up under
     * its own class and is not found here.
     */
    @Binds
    @IntoMap
    @ActivityKey(CommonActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindCommonActivity(CommonActivitySubcomponent.CommonActivitySubcomponentBuilder builder);
}
