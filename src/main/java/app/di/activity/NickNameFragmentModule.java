/*
 * Binds an injector for NickNameFragment. The subcomponent installs NickNameFragmentDataModule,
 * and its builder is keyed by NickNameFragment.class in the support-fragment injector map.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.person.NickNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NickNameFragmentModule.NickNameFragmentSubcomponent.class)
public abstract class NickNameFragmentModule {
    @Subcomponent(modules = NickNameFragmentDataModule.class)
    public interface NickNameFragmentSubcomponent extends AndroidInjector<NickNameFragment> {
        @Subcomponent.Builder
        abstract class NickNameFragmentSubcomponentBuilder extends AndroidInjector.Builder<NickNameFragment> {
        }
    }

    /**
     * Bindings put into NickNameFragmentDataModule reach only this fragment. The parent
     * component's bindings are also available to it through the subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(NickNameFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindNickNameFragment(NickNameFragmentSubcomponent.NickNameFragmentSubcomponentBuilder builder);
}
