/*
 * Dagger builds this through create with a PrideRelPresenter provider. Each injectMembers call
 * takes one presenter from that provider.
 */
package priderel.inject;

import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;

import com.example.app.mvp.inject.FragmentInjector;
import d.o.a.i.mine.PrideRelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives PrideRelFragent its PrideRelPresenter through FragmentInjector; the class name is
 * spelled as it stands.
 */
public final class PrideRelFragment_MembersInjector implements MembersInjector<PrideRelFragent> {
    public final Provider<PrideRelPresenter> presenterProvider;

    public PrideRelFragment_MembersInjector(Provider<PrideRelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PrideRelFragent> create(Provider<PrideRelPresenter> presenterProvider) {
        return new PrideRelFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PrideRelFragent instance) {
        // A new get() on each injection means the provider's scope decides whether fragments share
        // a presenter.
        FragmentInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
