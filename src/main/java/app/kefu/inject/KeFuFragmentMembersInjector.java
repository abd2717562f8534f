package app.kefu.inject;

import com.dradeza.zenbeza.ui.kefu.KeFuFragment;

import com.example.app.mvp.inject.FragmentInjector;

import app.presenter.kefu.KeFuPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a KeFuFragment from presenterProvider.
 */
public final class KeFuFragmentMembersInjector implements g_2<KeFuFragment> {
    public final Provider<KeFuPresenter> presenterProvider;

    public KeFuFragmentMembersInjector(Provider<KeFuPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<KeFuFragment> create(Provider<KeFuPresenter> presenterProvider) {
        return new KeFuFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void t(KeFuFragment instance) {
        // The provider is asked on every call, not when this object is built.
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
