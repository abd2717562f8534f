/*
 * Observer for MainPresenter.loadUser. It saves the fetched LoginData with the token already
 * stored on the device and logs API error messages. It never touches the view.
 */
package app.presenter.login;

import android.util.Log;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.main.login.LoginData;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;

public class UserInfoObserver extends BasePresenter<LoginData> {

    /**
     * Held for its view type only; no view call is made here.
     */
    private final MainPresenter presenter;

    public UserInfoObserver(MainPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginData loginData) {
        // keep the stored token, the response carries none
        loginData.setToken(ZenbeZaApp.getInstance().getLoginData().getToken());
        // Saved after the token copy, so the stored record keeps the earlier token.
        LoginData.saveLoginData(loginData);
    }

    @Override
    public void handleApiError(ApiException error) {
        Log.d(MainPresenter.TAG, "获取用户信息错误->" + error.getMsg());
    }
}
