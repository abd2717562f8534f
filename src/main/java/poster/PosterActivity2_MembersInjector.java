package poster;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;

import app.mvp.inject.BaseActivityMembersInjector;
import app.poster.PosterPresenter;

import e.g_2;
import e.a.o_2;

import javax.inject.Provider;

/**
 * Sets PosterActivity2's fragment injector and PosterPresenter through
 * BaseActivityMembersInjector.
 */
public final class PosterActivity2_MembersInjector implements g_2<PosterActivity2> {
  public final Provider<o_2<Fragment>> fragmentInjectorProvider;

  public final Provider<PosterPresenter> presenterProvider;

  public PosterActivity2_MembersInjector(Provider<o_2<Fragment>> fragmentInjectorProvider, Provider<PosterPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static g_2<PosterActivity2> create(Provider<o_2<Fragment>> fragmentInjectorProvider, Provider<PosterPresenter> presenterProvider) {
    return new PosterActivity2_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  /**
   * Each provider is asked once per call. The fragment injector is set before the presenter.
   */
  @Override
  public void t(PosterActivity2 instance) {
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
