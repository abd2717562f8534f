/*
 * Fills a PhoneLoginActivity for Dagger. It holds a provider for the fragment dispatcher and one
 * for the PhoneLoginPresenter. injectMembers draws one value from each and passes it to
 * BaseActivityMembersInjector, fragment injector first, then the presenter.
 */
package app.ui.main.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.presenter.login.PhoneLoginPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginActivityMembersInjector implements MembersInjector<PhoneLoginActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Source of the presenter the phone login screen works with after injection.
     */
    public final Provider<PhoneLoginPresenter> presenterProvider;

    public PhoneLoginActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PhoneLoginPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PhoneLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PhoneLoginPresenter> presenterProvider) {
        return new PhoneLoginActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PhoneLoginActivity instance) {
        // Each call reads both providers afresh, so values from an earlier injection are never
        // reused.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
