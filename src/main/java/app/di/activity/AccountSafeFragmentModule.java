/*
 * Makes AccountSafeFragment injectable through dagger-android. It declares a subcomponent that
 * installs AccountSafeDataModule and binds that subcomponent's builder into the fragment-injector
 * map under the fragment's class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountSafeFragmentModule.AccountSafeSubcomponent.class)
public abstract class AccountSafeFragmentModule {

    /**
     * At injection time the map is looked up by the fragment's class, and the builder found there
     * creates an AccountSafeSubcomponent that fills the fragment's fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(AccountSafeFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindAccountSafeFragment(AccountSafeSubcomponent.AccountSafeSubcomponentBuilder builder);

    @Subcomponent(modules = AccountSafeDataModule.class)
    public interface AccountSafeSubcomponent extends AndroidInjector<AccountSafeFragment> {

        @Subcomponent.Builder
        abstract class AccountSafeSubcomponentBuilder extends AndroidInjector.Builder<AccountSafeFragment> {
        }
    }
}
