/*
 * Dagger members injector for CommonActivity. On each injectMembers call it takes a fragment
 * dispatching injector and a DataPresenter from its providers. It assigns them through the shared
 * static setters on BaseActivityMembersInjector.
 */
package app.mvp.inject;

import androidx.fragment.app.Fragment;

import com.example.app.mvp.presenter.DataPresenter;

import com.dradeza.zenbeza.base.activity.CommonActivity;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonActivityMembersInjector implements MembersInjector<CommonActivity> {

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<DataPresenter> presenterProvider;

  public CommonActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DataPresenter> presenterProvider) {

    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DataPresenter> presenterProvider) {

    return new CommonActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    // Both providers are queried on every injection. Injecting the same activity twice replaces
    // both fields.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
