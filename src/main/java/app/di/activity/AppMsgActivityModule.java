/*
 * Binds an injector for AppMsgActivity. Its subcomponent installs NickNameHelperModule, and the
 * subcomponent builder goes into the activity injector map under AppMsgActivity.class.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppMsgActivityModule.AppMsgActivitySubcomponent.class)
public abstract class AppMsgActivityModule {
    @Subcomponent(modules = NickNameHelperModule.class)
    public interface AppMsgActivitySubcomponent extends AndroidInjector<AppMsgActivity> {
        @Subcomponent.Builder
        abstract class AppMsgActivitySubcomponentBuilder extends AndroidInjector.Builder<AppMsgActivity> {
        }
    }

    /**
     * The builder also acts as the AndroidInjector.Factory, so the dispatching injector builds a
     * fresh subcomponent from it for each AppMsgActivity it injects.
     */
    @Binds
    @IntoMap
    @ActivityKey(AppMsgActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindAppMsgActivity(AppMsgActivitySubcomponent.AppMsgActivitySubcomponentBuilder builder);
}
