/*
 * Dagger members injector for PosterActivity2. It holds two providers, and injectMembers sets the
 * activity's fragment-dispatching injector and then its PosterPresenter through static
 * BaseActivityMembersInjector helpers. create is the factory entry point and builds the same
 * object as the constructor.
 */
package poster;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;

import app.mvp.inject.BaseActivityMembersInjector;
import app.poster.PosterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PosterActivity2_MembersInjector implements MembersInjector<PosterActivity2> {
  /**
   * Supplies the DispatchingAndroidInjector the activity uses to inject its Fragment children.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<PosterPresenter> presenterProvider;

  public PosterActivity2_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<PosterPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosterActivity2> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<PosterPresenter> presenterProvider) {
    return new PosterActivity2_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PosterActivity2 instance) {
    // Each injectMembers call queries both providers again, so injecting the same activity a
    // second time passes in whatever the providers return at that moment.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
