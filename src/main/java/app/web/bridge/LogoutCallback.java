/*
 * Finishes a logout asked for by the page: once the request completes, local login data is
 * cleared, the callback named by callbackId gets true, and the login screen is started with the
 * stack cleared.
 */
package app.web.bridge;

import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class LogoutCallback extends BasePresenter<Object> {
    public final JsBridge jsBridge;
    public final String callbackId;

    public LogoutCallback(JsBridge jsBridge, BaseView mvpView, String callbackId) {
        super(mvpView);
        this.jsBridge = jsBridge;
        this.callbackId = callbackId;
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onComplete() {
        LoginData.loginOut();
        // The reply goes out before the login screen is started.
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, true));
        LoginActivity.startClearTop(JsBridge.getActivity(jsBridge));
    }
}
