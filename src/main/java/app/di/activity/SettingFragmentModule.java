/*
 * Binds an injector for SettingFragment. The subcomponent installs SettingFragmentDataModule, and
 * its builder is entered in the support-fragment injector map keyed by SettingFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {
    @Subcomponent(modules = SettingFragmentDataModule.class)
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        @Subcomponent.Builder
        abstract class SettingFragmentSubcomponentBuilder extends AndroidInjector.Builder<SettingFragment> {}
    }

    /**
     * Bindings added to SettingFragmentDataModule stay inside this subcomponent, so no other
     * screen can inject them.
     */
    @Binds
    @IntoMap
    @FragmentKey(SettingFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindSettingFragment(SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder builder);
}
