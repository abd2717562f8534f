/*
 * Generic Dagger members injector for BaseActivity<T>. injectMembers reads a fragment dispatching
 * injector and a presenter of type T from the two providers, then writes them into the activity's
 * fragmentInjector and mPresenter fields. The subclass injectors call the two static setters
 * directly, each with its own presenter type.
 */
package app.mvp.inject;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.BaseActivity;

import com.example.app.mvp.presenter.BasePresenter;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<T> presenterProvider;

  public BaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<T> presenterProvider) {

    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<T> presenterProvider) {

    return new BaseActivityMembersInjector<T>(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, replacing whatever value it held.
   */
  public static <T extends BasePresenter> void injectFragmentInjector(BaseActivity<T> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {

    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * T ties the presenter type to the activity's type parameter, so a mismatched presenter fails to
   * compile.
   */
  public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance, T mPresenter) {

    instance.mPresenter = mPresenter;
  }
}
