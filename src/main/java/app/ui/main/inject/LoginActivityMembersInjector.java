package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.LoginPresenter;

import e.a.o_2;
import e.g_2;

import javax.inject.Provider;

/**
 * Fills a LoginActivity with a fragment injector and a LoginPresenter, each taken from its own
 * provider.
 */
public final class LoginActivityMembersInjector implements g_2<LoginActivity> {
    public final Provider<o_2<Fragment>> fragmentInjectorProvider;
    public final Provider<LoginPresenter> presenterProvider;

    public LoginActivityMembersInjector(
            Provider<o_2<Fragment>> fragmentInjectorProvider,
            Provider<LoginPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<LoginActivity> create(
            Provider<o_2<Fragment>> fragmentInjectorProvider,
            Provider<LoginPresenter> presenterProvider) {
        // Same as calling the constructor directly.
        return new LoginActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void t(LoginActivity instance) {
        // The fragment injector is set before the presenter. Both providers are asked again on
        // each call.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
