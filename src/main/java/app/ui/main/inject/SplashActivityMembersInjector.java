/*
 * Fills a SplashActivity for Dagger. It keeps a provider for the fragment dispatcher and one for
 * the SplashPresenter. injectMembers takes one value from each and passes it to
 * BaseActivityMembersInjector, setting the fragment injector first and then the presenter.
 */
package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.SplashPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Source of the presenter that the agreement dialog listener later reaches through
     * SplashActivity to start the splash flow.
     */
    public final Provider<SplashPresenter> presenterProvider;

    public SplashActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SplashPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SplashPresenter> presenterProvider) {
        return new SplashActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Both providers are queried on every call rather than once at construction.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
