/*
 * Presenter for the account menu, with three independent requests. loadUser fetches user data for
 * UserInfoObserver to save, logout calls the logout endpoint with LogoutObserver, and loadBalance
 * fetches LastViewData for LastViewObserver. Each request uses the inherited api repository and
 * the RxSchedulers transformers, and each is registered with addDisposable2.
 */
package app.presenter.login;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.core.DataRepository;
import app.mvp.mine.MineMenuContract;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class MainPresenter extends BaseDataPresenter<MineMenuContract.View> implements MineMenuContract.Presenter {

    /**
     * Log tag also used by UserInfoObserver.
     */
    public static final String TAG = "MainPresenter";

    @Inject
    public MainPresenter(DataRepository api) {
        super(api);
    }

    @Override
    public void loadUser() {
        // The LoginData from api.login() is saved by UserInfoObserver; no view method is called.
        addDisposable2(api.login()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new UserInfoObserver(this, mView)));
    }

    @Override
    public void logout() {
        // The response body is ignored; only completion reaches the view.
        addDisposable2(api.logout()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new LogoutObserver(this, mView)));
    }

    @Override
    public void loadBalance() {
        addDisposable2(api.getLastView()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new LastViewObserver(this, mView)));
    }
}
