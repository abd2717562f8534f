/*
 * Presenter for the code-login contract with two requests. sendCode() posts only the phone through
 * api.reportStudy() and reports to SmsLoginSubscriber. verifyCode() posts the phone and code
 * through api.submitFeedback() and reports to SmsVerifySubscriber. Both requests go through
 * RxSchedulers.ioScheduler() and then mainScheduler() and are registered with addDisposable2. All
 * six static accessors return the same mView, so the subscribers read the presenter's current
 * view.
 */
package app.account.sms;

import app.mvp.login.code.LoginCodeContract;
import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SmsPresenter extends BaseDataPresenter<LoginCodeContract.View> implements LoginCodeContract.Presenter {

    @Inject
    public SmsPresenter(DataRepository dataManager) {
        super(dataManager);
    }

    public static BaseView getViewForSmsLogin(SmsPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSmsComplete(SmsPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSmsError(SmsPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSmsVerify(SmsPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSmsVerifyComplete(SmsPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSmsErrorVerify(SmsPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void verifyCode(String phone, String code) {

        // The body keys are "phone" and "smsCode". HashMap accepts null values, so a null phone or
        // code is put into the map as it is.
        Map<String, Object> submit = new HashMap<>();
        submit.put("phone", phone);
        submit.put("smsCode", code);

        addDisposable2(api.submitFeedback(submit)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new SmsVerifySubscriber(this, mView)));
    }

    @Override
    public void sendCode(String phone) {

        Map<String, Object> code = new HashMap<>();
        code.put("phone", phone);

        addDisposable2(api.reportStudy(code)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new SmsLoginSubscriber(this, mView)));
    }
}
