/*
 * Dagger members injector for the settings activity. It keeps a provider for the
 * fragment-dispatching injector and one for a data presenter. Each injectMembers call takes one
 * value from each provider and stores them on the activity through BaseActivityMembersInjector.
 * The activity must be injected before it reads either field.
 */
package app.di.setting;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.setting.SettingActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.example.app.mvp.presenter.DataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<DataPresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that mirrors the constructor, so one injector built from these providers can
   * inject every SettingActivity instance.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    return new SettingActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Each provider's get() is called once per injection. Neither setter reads the other's value,
    // so their order carries no dependency here.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
