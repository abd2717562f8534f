/*
 * Registers PersonInfoActivity for dagger-android. The @Binds method maps the activity class to a
 * subcomponent builder. That subcomponent, configured by PersonInfoActivityDataModule, performs
 * the activity's member injection.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonInfoActivityModule.PersonInfoSubcomponent.class)
public abstract class PersonInfoActivityModule {


    /**
     * The key must be unique across the map; the value is the builder, itself an injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(PersonInfoActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindPersonInfoActivityInjector(PersonInfoSubcomponent.Builder subBuilder);


    @Subcomponent(modules = PersonInfoActivityDataModule.class)
    public interface PersonInfoSubcomponent extends
            AndroidInjector<PersonInfoActivity> {

        /**
         * seedInstance, inherited from AndroidInjector.Builder, binds the PersonInfoActivity being
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<PersonInfoActivity> {

        }
    }

}
