/*
 * Injects a FaqFragment with a ListPresenter typed to FaqData. The presenter is taken from the
 * stored provider on each injectMembers call and set through FragmentInjector.
 */
package injector.faq;

import com.dradeza.zenbeza.bean.faq.FaqData;
import com.dradeza.zenbeza.ui.faq.FaqFragment;

import com.example.app.mvp.inject.FragmentInjector;
import com.example.app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  public final Provider<ListPresenter<FaqData>> presenterProvider;

  public FaqFragment_MembersInjector(Provider<ListPresenter<FaqData>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<ListPresenter<FaqData>> presenterProvider) {
    return new FaqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // Nothing is resolved until this call. The provider's scope decides whether instances are
    // shared.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
