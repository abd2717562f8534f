/*
 * Binds an injector for ModifyPhoneFragment. The subcomponent installs ModifyPhoneDataModule, and
 * its builder is entered in the support-fragment injector map under ModifyPhoneFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModifyPhoneFragmentModule.ModifyPhoneFragmentSubcomponent.class)
public abstract class ModifyPhoneFragmentModule {
    @Subcomponent(modules = ModifyPhoneDataModule.class)
    public interface ModifyPhoneFragmentSubcomponent extends AndroidInjector<ModifyPhoneFragment> {
        @Subcomponent.Builder
        abstract class ModifyPhoneFragmentSubcomponentBuilder extends AndroidInjector.Builder<ModifyPhoneFragment> {}
    }

    /**
     * Bindings added to ModifyPhoneDataModule become visible only to ModifyPhoneFragment, along
     * with whatever the parent component already provides.
     */
    @Binds
    @IntoMap
    @FragmentKey(ModifyPhoneFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindModifyPhoneFragment(ModifyPhoneFragmentSubcomponent.ModifyPhoneFragmentSubcomponentBuilder builder);
}
