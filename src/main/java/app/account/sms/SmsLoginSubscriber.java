/*
 * Forwards the callbacks of SmsPresenter.sendCode's request to LoginCodeContract.View, which it
 * reads from the presenter on each callback. A value whose text is "true" calls showSuccess(), an
 * API error shows getMsg() as a toast, and completion calls complete().
 */
package app.account.sms;

import android.text.TextUtils;

import app.mvp.login.code.LoginCodeContract;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class SmsLoginSubscriber extends BasePresenter<Object> {
    public final SmsPresenter presenter;

    public SmsLoginSubscriber(SmsPresenter smsLoginSubscriberFactory, BaseView baseView) {
        super(baseView);
        presenter = smsLoginSubscriberFactory;
    }

    @Override
    public void onNext(Object o) {
        // Compares text, so Boolean.TRUE and the string "true" both match; "TRUE" or false do
        // nothing.
        if (TextUtils.equals(o.toString(), Boolean.TRUE.toString())) {
            ((LoginCodeContract.View) SmsPresenter.getViewForSmsLogin(presenter)).showSuccess();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        ((LoginCodeContract.View) SmsPresenter.getViewForSmsError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((LoginCodeContract.View) SmsPresenter.getViewForSmsComplete(presenter)).complete();
    }
}
