/*
 * Dagger members injector for BillFragment. On each injectMembers call it takes a
 * BillListPresenter from its provider and sets it through FragmentInjector.injectPresenter. create
 * is a static factory around the constructor.
 */
package ui.wallet;

import com.dradeza.zenbeza.ui.wallet.BillFragment;

import app.wallet.BillListPresenter;
import com.example.app.mvp.inject.FragmentInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragmentMembersInjector implements MembersInjector<BillFragment> {
  private final Provider<BillListPresenter> presenterProvider;

  public BillFragmentMembersInjector(Provider<BillListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillFragment> create(
      Provider<BillListPresenter> presenterProvider) {
    return new BillFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    // A presenter is fetched from the provider on each call and is not cached in this class.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
