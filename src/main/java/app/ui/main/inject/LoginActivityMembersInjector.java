/*
 * Fills a LoginActivity for Dagger. The constructor or create keeps a provider for the fragment
 * dispatcher and one for the LoginPresenter. injectMembers takes one value from each provider and
 * passes it to BaseActivityMembersInjector, the fragment injector first and the presenter second.
 */
package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.LoginPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    /**
     * Source of the dispatcher the activity is handed for injecting its own fragments.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<LoginPresenter> presenterProvider;

    public LoginActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<LoginPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<LoginPresenter> presenterProvider) {
        return new LoginActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Each call reads both providers anew rather than reusing values from an earlier
        // injection.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
