/*
 * Dagger members injector for WithDrawFragment. On each injectMembers call it takes a
 * WithdrawPresenter from its provider and sets it through FragmentInjector.injectPresenter. create
 * is a static factory around the constructor.
 */
package ui.wallet;

import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;

import app.wallet.WithdrawPresenter;
import com.example.app.mvp.inject.FragmentInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawFragmentMembersInjector implements MembersInjector<WithDrawFragment> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public WithDrawFragmentMembersInjector(Provider<WithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithDrawFragment> create(
      Provider<WithdrawPresenter> presenterProvider) {
    return new WithDrawFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithDrawFragment instance) {
    // A presenter is fetched from the provider on each call and is not cached in this class.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
