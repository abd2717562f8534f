/*
 * Lets Dagger fill an EvneRioFragment. create stores the KindPresenter provider, and each
 * injectMembers call asks that provider for a presenter and passes it, with the fragment, to
 * FragmentInjector.injectPresenter.
 */
package app.evnerio.fragment.inject;

import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;

import com.example.app.mvp.inject.FragmentInjector;

import app.presenter.kind.KindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a EvneRioFragment from presenterProvider.
 */
public final class EvneRioFragmentMembersInjector implements MembersInjector<EvneRioFragment> {
    public final Provider<KindPresenter> presenterProvider;

    public EvneRioFragmentMembersInjector(Provider<KindPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EvneRioFragment> create(Provider<KindPresenter> presenterProvider) {
        return new EvneRioFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EvneRioFragment instance) {
        // The provider is queried on each call, not at construction, so every fragment gets
        // whatever the provider returns at that moment.
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
