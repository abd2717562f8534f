/*
 * Process-wide singleton that runs user account requests (logout and a check-type query) through
 * the preference component, showing a loading indicator while each runs. It collects the
 * subscriptions in a lazily created CompositeDisposable. CheckTypeObserver clears that container
 * when its request completes and forwards results to the caller's UserCallback.
 */
package app.advert;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.BaseResponse;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.login.LoginCheck;
import app.util.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserPresenter {

    public static UserPresenter mPresenter;

    public static UserPresenter getInstance() {
        if (mPresenter == null) {
            synchronized (UserPresenter.class) {
                if (mPresenter == null) {
                    mPresenter = new UserPresenter();
                }
            }
        }
        return mPresenter;
    }

    public CompositeDisposable disposables;

    public UserCallback callback;

    /**
     * Static accessor used by CheckTypeObserver; it returns null until the first request has added
     * a disposable.
     */
    public static CompositeDisposable getDisposables(UserPresenter presenter) {
        return presenter.disposables;
    }

    /**
     * Creates the container on first use, so the field is null on a fresh instance.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * The caller supplies the observer, so result handling is up to it; the subscription is still
     * tracked here.
     */
    public void logout2(BasePresenter<Object> observer) {
        Disposable disposable2 = ZenbeZaApp.getAppComponent().getPrefComponent()
                .logout()
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.loadingTransformer(true))
                .subscribeWith(observer);
        addDisposable(disposable2);
    }

    public void checkType(int type, UserCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Example: type 3 is sent as {"checkType": "3"}.
        params.put("checkType", String.valueOf(type));
        // The callback field is not set here; the callback reaches only this request's observer.
        Disposable disposable2 = (Disposable) ZenbeZaApp.getAppComponent().getPrefComponent().checkType(params)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.loadingTransformer(true))
                .subscribeWith(new CheckTypeObserver(this, new LoginCheck(), callback));
        addDisposable(disposable2);
    }

    /**
     * Callbacks for checkType: CheckTypeObserver calls onSuccess only for BaseResponse results and
     * calls onComplete after a successful stream.
     */
    public interface UserCallback {

        void onSuccess(BaseResponse response);

        void onError(ApiException error);

        void onComplete();
    }
}
