/*
 * Dagger members injector for BindAlipayFragment. On each injectMembers call it takes an
 * AccountSubmitPresenter from its provider and sets it through FragmentInjector.injectPresenter.
 * create is a static factory that only calls the constructor.
 */
package ui.wallet;

import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;

import app.wallet.AccountSubmitPresenter;
import com.example.app.mvp.inject.FragmentInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAlipayFragmentMembersInjector implements MembersInjector<BindAlipayFragment> {
  private final Provider<AccountSubmitPresenter> presenterProvider;

  public BindAlipayFragmentMembersInjector(Provider<AccountSubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindAlipayFragment> create(
      Provider<AccountSubmitPresenter> presenterProvider) {
    return new BindAlipayFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindAlipayFragment instance) {
    // A presenter is fetched from the provider on each call and is not cached in this class.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
