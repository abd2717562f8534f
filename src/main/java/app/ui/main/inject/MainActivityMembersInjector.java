/*
 * Fills a MainActivity for Dagger. It stores a provider for the fragment dispatcher and one for
 * the MainPresenter. injectMembers pulls one value from each and passes it to
 * BaseActivityMembersInjector, setting the fragment injector before the presenter.
 */
package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.MainActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.MainPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Source of the MainPresenter that the logout dialog listener later reaches through the
     * activity.
     */
    public final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainPresenter> presenterProvider) {
        return new MainActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Both providers are queried on every call, so each injection gets the values current at
        // that moment.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
