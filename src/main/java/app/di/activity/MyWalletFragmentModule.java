/*
 * Binds an injector for MyWalletFragment. The subcomponent installs MyWalletDataModule, and its
 * builder is placed in the support-fragment injector map under MyWalletFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyWalletFragmentModule.MyWalletFragmentSubcomponent.class)
public abstract class MyWalletFragmentModule {
    @Subcomponent(modules = MyWalletDataModule.class)
    public interface MyWalletFragmentSubcomponent extends AndroidInjector<MyWalletFragment> {
        @Subcomponent.Builder
        abstract class MyWalletFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyWalletFragment> {}
    }

    /**
     * FragmentKey comes from the support package, so this entry is consulted for androidx
     * fragments only, matched by exact class.
     */
    @Binds
    @IntoMap
    @FragmentKey(MyWalletFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindMyWalletFragment(MyWalletFragmentSubcomponent.MyWalletFragmentSubcomponentBuilder builder);
}
