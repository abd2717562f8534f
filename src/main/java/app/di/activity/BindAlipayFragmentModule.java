/*
 * Registers BindAlipayFragment for dagger-android injection by binding the builder of a
 * subcomponent that installs Poster2HelperModule as the fragment's injector factory.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindAlipayFragmentModule.BindAlipaySubcomponent.class)
public abstract class BindAlipayFragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(BindAlipayFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindBindAlipayFragment(BindAlipaySubcomponent.BindAlipaySubcomponentBuilder builder);

    /**
     * The fragment can receive bindings from Poster2HelperModule and from the components above
     * this subcomponent, and from nowhere else.
     */
    @Subcomponent(modules = Poster2HelperModule.class)
    public interface BindAlipaySubcomponent extends AndroidInjector<BindAlipayFragment> {

        @Subcomponent.Builder
        abstract class BindAlipaySubcomponentBuilder extends AndroidInjector.Builder<BindAlipayFragment> {
        }
    }
}
