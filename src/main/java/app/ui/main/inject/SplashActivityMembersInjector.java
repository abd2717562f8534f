package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.SplashPresenter;

import e.a.o_2;
import e.g_2;

import javax.inject.Provider;

/**
 * Fills a SplashActivity with a fragment injector and a SplashPresenter, each taken from its own
 * provider.
 */
public final class SplashActivityMembersInjector implements g_2<SplashActivity> {
    public final Provider<o_2<Fragment>> fragmentInjectorProvider;
    public final Provider<SplashPresenter> presenterProvider;

    public SplashActivityMembersInjector(
            Provider<o_2<Fragment>> fragmentInjectorProvider,
            Provider<SplashPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<SplashActivity> create(
            Provider<o_2<Fragment>> fragmentInjectorProvider,
            Provider<SplashPresenter> presenterProvider) {
        // Same as calling the constructor directly.
        return new SplashActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void t(SplashActivity instance) {
        // The fragment injector is set before the presenter. Both providers are asked again on
        // each call.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
