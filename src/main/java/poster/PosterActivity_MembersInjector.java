/*
 * Dagger members injector for PosterActivity. It keeps two providers, and injectMembers sets the
 * fragment-dispatching injector first and the PosterPresenter second through the static
 * BaseActivityMembersInjector helpers. create is the static factory and gives the same result as
 * the constructor.
 */
package poster;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.poster.PosterActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import app.poster.PosterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PosterActivity_MembersInjector implements MembersInjector<PosterActivity> {
  /**
   * Provides the DispatchingAndroidInjector the activity uses to inject its Fragment children.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<PosterPresenter> presenterProvider;

  public PosterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<PosterPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosterActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<PosterPresenter> presenterProvider) {
    return new PosterActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PosterActivity instance) {
    // Both providers are asked again on every injectMembers call, so repeating injection passes in
    // whatever they supply at that time.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
