package app.evnerio.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;

import app.mvp.inject.BaseActivityMembersInjector;

import com.example.app.mvp.presenter.DataPresenter;

import e.a.o_2;
import e.g_2;

import javax.inject.Provider;

/**
 * Fills a EvneRioActivity with a fragment injector and a DataPresenter, each taken from its own
 * provider.
 */
public final class EvneRioActivityMembersInjector implements g_2<EvneRioActivity> {
    public final Provider<o_2<Fragment>> fragmentInjectorProvider;
    public final Provider<DataPresenter> presenterProvider;

    public EvneRioActivityMembersInjector(
      Provider<o_2<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<EvneRioActivity> create(
      Provider<o_2<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
        // Same as calling the constructor directly.
        return new EvneRioActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void t(EvneRioActivity instance) {
        // The fragment injector is set before the presenter. Both providers are asked again on
        // each call.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
