/*
 * Binds an injector for PhoneBindFragment. The subcomponent installs PhoneBindDataModule, and its
 * builder is keyed by PhoneBindFragment.class in the support-fragment injector map.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhoneBindFragmentModule.PhoneBindFragmentSubcomponent.class)
public abstract class PhoneBindFragmentModule {
    @Subcomponent(modules = PhoneBindDataModule.class)
    public interface PhoneBindFragmentSubcomponent extends AndroidInjector<PhoneBindFragment> {
        @Subcomponent.Builder
        abstract class PhoneBindFragmentSubcomponentBuilder extends AndroidInjector.Builder<PhoneBindFragment> {}
    }

    /**
     * The builder acts as the injector factory, creating a new subcomponent for every
     * PhoneBindFragment instance that requests injection.
     */
    @Binds
    @IntoMap
    @FragmentKey(PhoneBindFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindPhoneBindFragment(PhoneBindFragmentSubcomponent.PhoneBindFragmentSubcomponentBuilder builder);
}
