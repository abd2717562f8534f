/*
 * Dagger members injector for MarketPagerFragment. create wraps a HomeSubPagerPresenter provider,
 * and each injectMembers call takes one presenter from it and hands it, together with the
 * fragment, to FragmentInjector.injectPresenter.
 */
package market.inject;

import com.example.app.mvp.inject.FragmentInjector;
import app.presenter.home.HomeSubPagerPresenter;

import com.dradeza.zenbeza.ui.market.MarketPagerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketPagerFragment_MembersInjector implements MembersInjector<MarketPagerFragment> {
    public final Provider<HomeSubPagerPresenter> presenterProvider;

    public MarketPagerFragment_MembersInjector(Provider<HomeSubPagerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MarketPagerFragment> create(Provider<HomeSubPagerPresenter> presenterProvider) {
        return new MarketPagerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MarketPagerFragment instance) {
        // get() runs on every injection, so the provider's scope decides whether several fragments
        // end up sharing one presenter.
        FragmentInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
