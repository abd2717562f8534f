/*
 * Registers PhoneLoginActivity with dagger-android. The multibinding puts a subcomponent builder
 * under the activity class key. That subcomponent, using PhoneLoginActivityDataModule, injects the
 * activity's members.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhoneLoginActivityModule.PhoneLoginSubcomponent.class)
public abstract class PhoneLoginActivityModule {


    /**
     * The key must be unique in the activity-injector map; the Builder is already an
     * AndroidInjector.Factory, so no body is needed.
     */
    @Binds
    @IntoMap
    @ActivityKey(PhoneLoginActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindPhoneLoginActivityInjector(PhoneLoginSubcomponent.Builder subBuilder);


    @Subcomponent(modules = PhoneLoginActivityDataModule.class)
    public interface PhoneLoginSubcomponent extends
            AndroidInjector<PhoneLoginActivity> {

        /**
         * The inherited seedInstance binds the activity instance inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<PhoneLoginActivity> {

        }
    }

}
