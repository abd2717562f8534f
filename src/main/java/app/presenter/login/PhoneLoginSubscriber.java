/*
 * Observes the register call made by PhoneLoginPresenter.submitForm. A returned LoginData is saved
 * first, then the view is told through showWechat when the id check passes, and completion calls
 * complete(). API error messages containing 验证码 go to showName, and all other messages go to
 * showToast.
 */
package app.presenter.login;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.mine.MineSettingContract;
import app.core.storage.exception.ApiException;
import com.dradeza.zenbeza.bean.main.login.LoginData;

public class PhoneLoginSubscriber extends BasePresenter<LoginData>{
    private final PhoneLoginPresenter presenter;

    public PhoneLoginSubscriber(PhoneLoginPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        // The null checks guard contains(); a null message skips both tests and reaches the final
        // showToast with null.
        if (e.getMsg() != null && e.getMsg().contains("验证码")) {
            ((MineSettingContract.View) presenter.view()).showName(e.getMsg());
        } else if (e.getMsg() != null && e.getMsg().contains("微信")) {
            ((MineSettingContract.View) presenter.view()).showToast(e.getMsg());
        } else {
            ((MineSettingContract.View) presenter.view()).showToast(e.getMsg());
        }
    }

    @Override
    public void onNext(LoginData t) {
        // 持久化登录信息
        LoginData.saveLoginData(t);
        if (!TextUtils.isEmpty(String.valueOf(t.getId()))) {
            ((MineSettingContract.View) presenter.view()).showWechat();
        }
    }

    @Override
    public void onComplete() {
        ((MineSettingContract.View) presenter.view()).complete();
    }
}
