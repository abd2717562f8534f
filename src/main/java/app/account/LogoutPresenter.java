/*
 * Presenter for the login contract's logout action: logout() sends api.logout() through
 * RxSchedulers.ioScheduler() and then mainScheduler(), subscribes a LogoutSubscriber, and
 * registers the result with addDisposable2. All three static accessors return the same mView
 * field, so the subscriber gets whatever view the presenter holds when each callback fires.
 */
package app.account;

import app.mvp.login.LoginContract;
import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class LogoutPresenter extends BaseDataPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LogoutPresenter(DataRepository dataManager) {
        super(dataManager);
    }

    public static BaseView getViewForLogoutSubscriber(LogoutPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForLogoutError(LogoutPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForLogoutComplete(LogoutPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void logout() {
        addDisposable2(api.logout()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new LogoutSubscriber(this, mView)));
    }
}
