/*
 * Registers NickNameActivity with dagger-android. A map entry keyed by its class yields the
 * subcomponent builder, and that subcomponent injects the activity from
 * NickNameActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.setting.person.NickNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NickNameActivityModule.NickNameSubcomponent.class)
public abstract class NickNameActivityModule {


    /**
     * Because the Builder subclasses AndroidInjector.Factory, the binding is a pure type alias.
     */
    @Binds
    @IntoMap
    @ActivityKey(NickNameActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindNickNameActivityInjector(NickNameSubcomponent.Builder subBuilder);


    @Subcomponent(modules = NickNameActivityDataModule.class)
    public interface NickNameSubcomponent extends
            AndroidInjector<NickNameActivity> {

        /**
         * The inherited seedInstance binds the NickNameActivity under injection inside this
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
             AndroidInjector.Builder<NickNameActivity> {

        }
    }

}
