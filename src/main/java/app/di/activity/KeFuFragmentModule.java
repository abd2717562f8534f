/*
 * Binds an injector for KeFuFragment. The subcomponent installs KeFuModule, and its builder enters
 * the support-fragment injector map under KeFuFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.kefu.KeFuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KeFuFragmentModule.KeFuFragmentSubcomponent.class)
public abstract class KeFuFragmentModule {
    @Subcomponent(modules = KeFuModule.class)
    public interface KeFuFragmentSubcomponent extends AndroidInjector<KeFuFragment> {
        @Subcomponent.Builder
        abstract class KeFuFragmentSubcomponentBuilder extends AndroidInjector.Builder<KeFuFragment> {}
    }

    /**
     * FragmentKey here is the support-library variant, so the entry serves androidx fragments, not
     * platform fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(KeFuFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindKeFuFragment(KeFuFragmentSubcomponent.KeFuFragmentSubcomponentBuilder builder);
}
