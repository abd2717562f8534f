package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.MainActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.MainPresenter;

import e.a.o_2;
import e.g_2;

import javax.inject.Provider;

/**
 * Fills a MainActivity with a fragment injector and a MainPresenter, each taken from its own
 * provider.
 */
public final class MainActivityMembersInjector implements g_2<MainActivity> {
    public final Provider<o_2<Fragment>> fragmentInjectorProvider;
    public final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(
      Provider<o_2<Fragment>> fragmentInjectorProvider,
      Provider<MainPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<MainActivity> create(
      Provider<o_2<Fragment>> fragmentInjectorProvider,
      Provider<MainPresenter> presenterProvider) {
        // Same as calling the constructor directly.
        return new MainActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void t(MainActivity instance) {
        // The fragment injector is set before the presenter. Both providers are asked again on
        // each call.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
