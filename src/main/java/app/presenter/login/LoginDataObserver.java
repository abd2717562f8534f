/*
 * Observer for LoginPresenter's register request. It stores the returned LoginData and, subject to
 * the id check, asks the view to showUnread. It toasts API error messages and calls complete when
 * the stream ends. The view is cast to MineContract.View.
 */
package app.presenter.login;

import android.text.TextUtils;

import com.dradeza.zenbeza.bean.main.login.LoginData;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineContract;

public class LoginDataObserver extends BasePresenter<LoginData> {
    private final LoginPresenter presenter;

    public LoginDataObserver(LoginPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginData loginData) {
        // Saved before the view is touched, so anything showUnread reads already sees the new
        // login.
        LoginData.saveLoginData(loginData);
        if (!TextUtils.isEmpty(String.valueOf(loginData.getId()))) {
            ((MineContract.View) presenter.mView).showUnread();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        ((MineContract.View) presenter.mView).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((MineContract.View) presenter.mView).complete();
    }

}
