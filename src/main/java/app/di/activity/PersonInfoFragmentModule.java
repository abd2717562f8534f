/*
 * Binds an injector for PersonInfoFragment. The subcomponent installs
 * PersonInfoFragmentDataModule, and its builder is entered in the support-fragment injector map
 * under PersonInfoFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonInfoFragmentModule.PersonInfoFragmentSubcomponent.class)
public abstract class PersonInfoFragmentModule {
    @Subcomponent(modules = PersonInfoFragmentDataModule.class)
    public interface PersonInfoFragmentSubcomponent extends AndroidInjector<PersonInfoFragment> {
        @Subcomponent.Builder
        abstract class PersonInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<PersonInfoFragment> {
        }
    }

    /**
     * The map lookup uses the fragment's exact runtime class, so a PersonInfoFragment subclass
     * would not be injected through this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(PersonInfoFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindPersonInfoFragment(PersonInfoFragmentSubcomponent.PersonInfoFragmentSubcomponentBuilder builder);
}
