/*
 * Binds an injector for MineQRFragment. Its subcomponent installs NickNameExtraModule, and its
 * builder is keyed by MineQRFragment.class in the support-fragment injector map.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.teacher.MineQRFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineQRFragmentModule.MineQRFragmentSubcomponent.class)
public abstract class MineQRFragmentModule {
    @Subcomponent(modules = NickNameExtraModule.class)
    public interface MineQRFragmentSubcomponent extends AndroidInjector<MineQRFragment> {
        @Subcomponent.Builder
        abstract class MineQRFragmentSubcomponentBuilder extends AndroidInjector.Builder<MineQRFragment> {
        }
    }

    /**
     * Each MineQRFragment injection builds a fresh subcomponent from this builder, so no scoped
     * state carries over between fragment instances.
     */
    @Binds
    @IntoMap
    @FragmentKey(MineQRFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindMineQRFragment(MineQRFragmentSubcomponent.MineQRFragmentSubcomponentBuilder builder);
}
