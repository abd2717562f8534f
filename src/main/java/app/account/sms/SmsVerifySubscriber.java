/*
 * Forwards the callbacks of SmsPresenter.verifyCode's request to LoginCodeContract.View, read from
 * the presenter each time. A value whose text equals "true" calls showCountdown(), an API error
 * shows getMsg() as a toast, and completion calls complete().
 */
package app.account.sms;

import android.text.TextUtils;

import app.mvp.login.code.LoginCodeContract;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class SmsVerifySubscriber extends BasePresenter<Object> {
    public final SmsPresenter presenter;

    public SmsVerifySubscriber(SmsPresenter smsVerifySubscriberFactory, BaseView baseView) {
        super(baseView);
        presenter = smsVerifySubscriberFactory;
    }

    @Override
    public void onNext(Object o) {
        // Only the text "true" acts; any other value, such as false, leaves the view as it is.
        if (TextUtils.equals(o.toString(), Boolean.TRUE.toString())) {
            ((LoginCodeContract.View) SmsPresenter.getViewForSmsVerify(presenter)).showCountdown();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        ((LoginCodeContract.View) SmsPresenter.getViewForSmsErrorVerify(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((LoginCodeContract.View) SmsPresenter.getViewForSmsVerifyComplete(presenter)).complete();
    }
}
