package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.PhoneLoginPresenter;

import e.a.o_2;
import e.g_2;

import javax.inject.Provider;

/**
 * Fills a PhoneLoginActivity with a fragment injector and a PhoneLoginPresenter, each taken from
 * its own provider.
 */
public final class PhoneLoginActivityMembersInjector implements g_2<PhoneLoginActivity> {
    public final Provider<o_2<Fragment>> fragmentInjectorProvider;
    public final Provider<PhoneLoginPresenter> presenterProvider;

    public PhoneLoginActivityMembersInjector(
      Provider<o_2<Fragment>> fragmentInjectorProvider,
      Provider<PhoneLoginPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<PhoneLoginActivity> create(
      Provider<o_2<Fragment>> fragmentInjectorProvider,
      Provider<PhoneLoginPresenter> presenterProvider) {
        // Same as calling the constructor directly.
        return new PhoneLoginActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void t(PhoneLoginActivity instance) {
        // The fragment injector is set before the presenter. Both providers are asked again on
        // each call.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
