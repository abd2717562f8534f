/*
 * Observer for a PhoneLoginPresenter request that returns LoginData. It saves the result, then,
 * subject to the id check, asks the view to showWechat. API errors go to showName or showToast
 * depending on the message text, and completion calls complete.
 */
package app.presenter.login;

import android.text.TextUtils;

import com.dradeza.zenbeza.bean.main.login.LoginData;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineSettingContract;

public class VerifyLoginObserver extends BasePresenter<LoginData> {
    /**
     * Source of mView, cast to MineSettingContract.View for each view call.
     */
    private final PhoneLoginPresenter presenter;

    public VerifyLoginObserver(PhoneLoginPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginData loginData) {
        // Saved first, so the view sees the new login when showWechat runs.
        LoginData.saveLoginData(loginData);
        if (!TextUtils.isEmpty(String.valueOf(loginData.getId()))) {
            ((MineSettingContract.View) presenter.mView).showWechat();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // Messages containing "验证码" go to showName. Other API errors are toasted.
        if (e.getMsg() != null && e.getMsg().contains("验证码")) {
            ((MineSettingContract.View) presenter.mView).showName(e.getMsg());
        } else {
            ((MineSettingContract.View) presenter.mView).showToast(e.getMsg());
        }
    }

    /**
     * Runs after a successful result, independent of the id check.
     */
    @Override
    public void onComplete() {
        ((MineSettingContract.View) presenter.mView).complete();
    }

}
