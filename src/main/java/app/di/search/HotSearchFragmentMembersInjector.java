/*
 * Dagger members injector for the hot-search fragment. create wraps a HotSearchPresenter provider,
 * and each injectMembers call takes one presenter from that provider and hands it to
 * FragmentInjector, which sets it on the given fragment.
 */
package app.di.search;

import com.dradeza.zenbeza.ui.search.HotSearchFragment;

import com.example.app.mvp.inject.FragmentInjector;
import app.search.HotSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSearchFragmentMembersInjector implements MembersInjector<HotSearchFragment> {
  public final Provider<HotSearchPresenter> presenterProvider;

  public HotSearchFragmentMembersInjector(Provider<HotSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotSearchFragment> create(
      Provider<HotSearchPresenter> presenterProvider) {
    return new HotSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotSearchFragment instance) {
    // get() runs once per injection; the provider's binding decides whether the presenter is new
    // or shared.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
