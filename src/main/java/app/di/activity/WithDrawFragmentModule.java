/*
 * Binds an injector for WithDrawFragment. Its subcomponent installs Poster2ExtraModule, and its
 * builder goes into the support-fragment injector map under WithDrawFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithDrawFragmentModule.WithDrawFragmentSubcomponent.class)
public abstract class WithDrawFragmentModule {
    @Subcomponent(modules = Poster2ExtraModule.class)
    public interface WithDrawFragmentSubcomponent extends AndroidInjector<WithDrawFragment> {
        @Subcomponent.Builder
        abstract class WithDrawFragmentSubcomponentBuilder extends AndroidInjector.Builder<WithDrawFragment> {}
    }

    /**
     * WithDrawFragment can inject the parent component's bindings and those from
     * Poster2ExtraModule. The lookup matches only its exact runtime class.
     */
    @Binds
    @IntoMap
    @FragmentKey(WithDrawFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindWithDrawFragment(WithDrawFragmentSubcomponent.WithDrawFragmentSubcomponentBuilder builder);
}
