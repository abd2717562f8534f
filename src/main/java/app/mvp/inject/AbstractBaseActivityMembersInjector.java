/*
 * Dagger members injector for AbstractBaseActivity. Each injectMembers call takes one fragment
 * dispatching injector and one DataPresenter from its providers. It stores them through
 * BaseActivityMembersInjector's static setters, because those fields are declared on BaseActivity.
 */
package app.mvp.inject;

import androidx.fragment.app.Fragment;

import com.example.app.mvp.presenter.DataPresenter;

import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractBaseActivityMembersInjector implements MembersInjector<AbstractBaseActivity> {

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<DataPresenter> presenterProvider;

  public AbstractBaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DataPresenter> presenterProvider) {

    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbstractBaseActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DataPresenter> presenterProvider) {

    return new AbstractBaseActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AbstractBaseActivity instance) {
    // The fragment injector is set before the presenter. Whether each get() returns a new or a
    // shared object depends on the provider's scope.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
