/*
 * Subscriber for UserPresenter.checkType that forwards a BaseResponse result, an API error or
 * completion to the optional UserCallback, skipping each call when the callback is null. On
 * completion it also clears every disposable the presenter holds, not only this request's.
 */
package app.advert;

import com.dradeza.zenbeza.bean.BaseResponse;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class CheckTypeObserver extends BasePresenter<Object> {

    public final UserPresenter presenter;
    public final UserPresenter.UserCallback callback;

    public CheckTypeObserver(UserPresenter presenter, BaseView view, UserPresenter.UserCallback callback) {
        super(view);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        // Results that are not a BaseResponse are dropped without calling the callback.
        if (o instanceof BaseResponse) {
            BaseResponse resp = (BaseResponse) o;
            if (callback != null) {
                callback.onSuccess(resp);
            }
        }
    }

    @Override
    public void handleApiError(ApiException error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (UserPresenter.getDisposables(presenter) != null) {
            UserPresenter.getDisposables(presenter).clear();
        }
        if (callback != null) {
            callback.onComplete();
        }
    }
}
