/*
 * Dagger members injector for the settings fragment. Each injectMembers call takes one
 * LogoutPresenter from its provider and sets it on the fragment through FragmentInjector.
 */
package app.di.setting;

import com.dradeza.zenbeza.ui.setting.SettingFragment;

import com.example.app.mvp.inject.FragmentInjector;
import app.account.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  /**
   * This presenter type matches the cast LogoutDialogListener makes on the fragment's presenter,
   * so that cast works for injected fragments.
   */
  public final Provider<LogoutPresenter> presenterProvider;

  public SettingFragmentMembersInjector(Provider<LogoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<LogoutPresenter> presenterProvider) {
    return new SettingFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
