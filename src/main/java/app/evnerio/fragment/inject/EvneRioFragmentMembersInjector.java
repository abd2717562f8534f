package app.evnerio.fragment.inject;

import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;

import com.example.app.mvp.inject.FragmentInjector;

import app.presenter.kind.KindPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a EvneRioFragment from presenterProvider.
 */
public final class EvneRioFragmentMembersInjector implements g_2<EvneRioFragment> {
    public final Provider<KindPresenter> presenterProvider;

    public EvneRioFragmentMembersInjector(Provider<KindPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<EvneRioFragment> create(Provider<KindPresenter> presenterProvider) {
        return new EvneRioFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void t(EvneRioFragment instance) {
        // The provider is asked on every call, not when this object is built.
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
