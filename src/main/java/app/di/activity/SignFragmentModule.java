/*
 * Binds an injector for SignFragment. The subcomponent installs SignDataModule, and its builder is
 * placed in the support-fragment injector map under SignFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.sign.SignFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignFragmentModule.SignFragmentSubcomponent.class)
public abstract class SignFragmentModule {
    @Subcomponent(modules = SignDataModule.class)
    public interface SignFragmentSubcomponent extends AndroidInjector<SignFragment> {
        @Subcomponent.Builder
        abstract class SignFragmentSubcomponentBuilder extends AndroidInjector.Builder<SignFragment> {}
    }

    /**
     * The entry is found by SignFragment's exact runtime class, and each injection gets a new
     * subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(SignFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindSignFragment(SignFragmentSubcomponent.SignFragmentSubcomponentBuilder builder);
}
