/*
 * Dagger members injector for MyWalletFragment. On each injectMembers call it takes a
 * MyWalletPresenter from its provider and sets it through FragmentInjector.injectPresenter. create
 * is a static factory around the constructor.
 */
package ui.wallet;

import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;

import app.wallet.MyWalletPresenter;
import com.example.app.mvp.inject.FragmentInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletFragmentMembersInjector implements MembersInjector<MyWalletFragment> {
  private final Provider<MyWalletPresenter> presenterProvider;

  public MyWalletFragmentMembersInjector(Provider<MyWalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletFragment> create(
      Provider<MyWalletPresenter> presenterProvider) {
    return new MyWalletFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletFragment instance) {
    // A presenter is fetched from the provider on each call and is not cached in this class.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
