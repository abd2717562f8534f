/*
 * Fills an EvneRioActivity for Dagger in two steps. The constructor or create only stores both
 * providers. injectMembers then pulls one value from each provider and passes it to the matching
 * BaseActivityMembersInjector method: the fragment injector first, then the DataPresenter.
 */
package app.evnerio.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;

import app.mvp.inject.BaseActivityMembersInjector;

import com.example.app.mvp.presenter.DataPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a EvneRioActivity with a fragment injector and a DataPresenter, each taken from its own
 * provider.
 */
public final class EvneRioActivityMembersInjector implements MembersInjector<EvneRioActivity> {
    /**
     * Supplies the dispatcher the activity is handed for injecting its child fragments.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<DataPresenter> presenterProvider;

    public EvneRioActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EvneRioActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
        return new EvneRioActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EvneRioActivity instance) {
        // Both providers are read again on every call, so injecting two activities asks each
        // provider twice.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        // The presenter goes in after the fragment injector; only the DataPresenter provider
        // decides which presenter object the activity receives.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
