/*
 * Observer for a boolean result on behalf of PhoneLoginPresenter, holding the phone and code its
 * request started with. On success it may disable part of the view and, when a code is present,
 * continues with resetPassword. API errors are routed by message text to showName, to setEnabled
 * plus jumpTo, to showTip, or to showToast.
 */
package app.presenter.login;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineSettingContract;

public class PhoneVerifyObserver extends BasePresenter<Boolean> {

    private final PhoneLoginPresenter presenter;
    /**
     * Captured at construction so later steps use the values from this request.
     */
    private final String phone;
    private final String code;

    public PhoneVerifyObserver(PhoneLoginPresenter presenter, BaseView baseView, String phone, String code) {
        super(baseView);
        this.presenter = presenter;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // A true result changes the view only when a phone was supplied.
        if (aBoolean && !TextUtils.isEmpty(phone)) {
            ((MineSettingContract.View) presenter.mView).setEnabled(false);
        }
        // A non-empty code chains into resetPassword; the phone there comes from the presenter
        // through getPhone, not from this observer's phone field.
        if (!TextUtils.isEmpty(code)) {
            presenter.resetPassword(PhoneLoginPresenter.getPhone(presenter), code);
        }
    }

    // the error message decides which part of the view reacts
    @Override
    public void handleApiError(ApiException error) {
        // Checks run in order, so a message containing both of the first two substrings goes only
        // to showName. A null message skips all three checks and reaches showToast with null.
        if (error.getMsg() != null && error.getMsg().contains("短信")) {
            ((MineSettingContract.View) presenter.mView).showName(error.getMsg());
        } else if (error.getMsg() != null && error.getMsg().contains("手机")) {
            ((MineSettingContract.View) presenter.mView).setEnabled(true);
            // Passes this request's phone, which may be null or empty.
            presenter.jumpTo(phone);
        } else if (error.getMsg() != null && error.getMsg().contains("邀请")) {
            ((MineSettingContract.View) presenter.mView).showTip(error.getMsg());
        } else {
            ((MineSettingContract.View) presenter.mView).showToast(error.getMsg());
        }
    }

    @Override
    public void onComplete() {
        ((MineSettingContract.View) presenter.mView).complete();
    }
}
