/*
 * Injects a HomePagerFragment with a CourseCategoryPresenter. The presenter is drawn from the
 * stored provider at each injectMembers call and assigned through FragmentInjector's static
 * setter.
 */
package injector.homepager;

import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;

import app.presenter.home.CourseCategoryPresenter;
import com.example.app.mvp.inject.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagerFragment_MembersInjector
    implements MembersInjector<HomePagerFragment> {
  public final Provider<CourseCategoryPresenter> presenterProvider;

  public HomePagerFragment_MembersInjector(Provider<CourseCategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePagerFragment> create(
      Provider<CourseCategoryPresenter> presenterProvider) {
    return new HomePagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePagerFragment instance) {
    // Lookup is deferred to injection, so constructing this injector does not create a presenter.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
