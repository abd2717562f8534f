/*
 * Injects a MsgFragment with a ListPresenter typed to AppMsg. The presenter is taken from the
 * stored provider on each injectMembers call and handed to FragmentInjector's static setter.
 */
package injector.appmsg;

import com.dradeza.zenbeza.bean.appmsg.AppMsg;
import com.dradeza.zenbeza.ui.appmsg.MsgFragment;

import com.example.app.mvp.inject.FragmentInjector;
import com.example.app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  public final Provider<ListPresenter<AppMsg>> presenterProvider;

  public MsgFragment_MembersInjector(Provider<ListPresenter<AppMsg>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgFragment> create(
      Provider<ListPresenter<AppMsg>> presenterProvider) {
    return new MsgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // The provider is read only when injection runs. Whether fragments share a presenter depends
    // on the provider's scope.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
