/*
 * Registers BillFragment for dagger-android injection with a subcomponent that installs
 * PhoneLoginHelperModule, whose builder is the injector factory stored under BillFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.wallet.BillFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BillFragmentModule.BillSubcomponent.class)
public abstract class BillFragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(BillFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindBillFragment(BillSubcomponent.BillSubcomponentBuilder builder);

    @Subcomponent(modules = PhoneLoginHelperModule.class)
    public interface BillSubcomponent extends AndroidInjector<BillFragment> {
        @Subcomponent.Builder
        abstract class BillSubcomponentBuilder extends AndroidInjector.Builder<BillFragment> {
        }
    }
}
