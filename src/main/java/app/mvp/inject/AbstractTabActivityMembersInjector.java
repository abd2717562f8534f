/*
 * Dagger members injector for AbstractTabActivity. It fills the same two BaseActivity fields as
 * the generic injector, but its presenter provider yields a ContentPresenter. Each injectMembers
 * call reads both providers once and assigns the results through BaseActivityMembersInjector's
 * static setters.
 */
package app.mvp.inject;

import androidx.fragment.app.Fragment;

import com.example.app.mvp.presenter.ContentPresenter;

import com.dradeza.zenbeza.base.activity.AbstractTabActivity;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractTabActivityMembersInjector implements MembersInjector<AbstractTabActivity> {

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<ContentPresenter> presenterProvider;

  public AbstractTabActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ContentPresenter> presenterProvider) {

    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbstractTabActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ContentPresenter> presenterProvider) {

    return new AbstractTabActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AbstractTabActivity instance) {
    // Order matters only if a setter reads the other field. Here both setters are plain
    // assignments.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
