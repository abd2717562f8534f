/*
 * Dagger members injector for ModifyPhoneFragment. Each injectMembers call asks the provider for
 * an SmsPresenter and hands it to FragmentInjector.injectPresenter for that fragment.
 */
package app.account.callback;

import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;

import com.example.app.mvp.inject.FragmentInjector;
import app.account.sms.SmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneFragmentInjector implements MembersInjector<ModifyPhoneFragment>
{
    public final Provider<SmsPresenter> presenterProvider;

    public ModifyPhoneFragmentInjector(Provider<SmsPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, so callers get it typed as a MembersInjector.
     */
    public static MembersInjector<ModifyPhoneFragment> create(Provider<SmsPresenter> presenterProvider) {
        return new ModifyPhoneFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPhoneFragment fragment)
    {
        // The provider is queried on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        FragmentInjector.injectPresenter(fragment, this.presenterProvider.get());
    }
}
