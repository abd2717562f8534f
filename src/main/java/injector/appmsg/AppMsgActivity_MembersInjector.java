/*
 * Fills an AppMsgActivity's members by taking a child fragment injector and a ContentPresenter
 * from their providers on each injectMembers call. Both values go to BaseActivityMembersInjector's
 * static setters. The factory and constructor only hold the providers, so nothing is resolved
 * until injection happens.
 */
package injector.appmsg;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.example.app.mvp.presenter.ContentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppMsgActivity_MembersInjector implements MembersInjector<AppMsgActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<ContentPresenter> presenterProvider;

  public AppMsgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ContentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppMsgActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ContentPresenter> presenterProvider) {
    // Every call returns a fresh wrapper around the same two providers.
    return new AppMsgActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppMsgActivity instance) {
    // Each provider is queried at this point. With an unscoped binding, every injection gets a new
    // object.
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is assigned after the fragment injector, keeping the order used by the other
    // activity injectors.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
