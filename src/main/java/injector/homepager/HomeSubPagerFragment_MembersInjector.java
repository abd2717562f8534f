/*
 * Injects a HomeSubPagerFragment with a HomeSubPagerPresenter. The presenter comes from the stored
 * provider on each injectMembers call and is set through FragmentInjector's static setter.
 */
package injector.homepager;

import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;

import app.presenter.home.HomeSubPagerPresenter;
import com.example.app.mvp.inject.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSubPagerFragment_MembersInjector
    implements MembersInjector<HomeSubPagerFragment> {
  public final Provider<HomeSubPagerPresenter> presenterProvider;

  public HomeSubPagerFragment_MembersInjector(
      Provider<HomeSubPagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeSubPagerFragment> create(
      Provider<HomeSubPagerPresenter> presenterProvider) {
    // Each call creates a new injector around the given provider, with no caching at this level.
    return new HomeSubPagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeSubPagerFragment instance) {
    // The provider is asked for a presenter only now. Sharing across fragments depends on its
    // scope.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
