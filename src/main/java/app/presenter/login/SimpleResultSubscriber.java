/*
 * Reports a plain success or failure to the MineSettingContract view for resetPassword. Any
 * emitted value is logged through NLog and shown as success. An ApiException always shows its
 * message as a toast, preceded by showSuccess when its code is 200.
 */
package app.presenter.login;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.mine.MineSettingContract;
import app.core.storage.exception.ApiException;
import app.util.NLog;

public class SimpleResultSubscriber extends BasePresenter<Object>{
    private final PhoneLoginPresenter presenter;

    public SimpleResultSubscriber(PhoneLoginPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object t) {
        NLog.d("结果是-->" + t);
        ((MineSettingContract.View) presenter.view()).showSuccess();
    }

    @Override
    public void handleApiError(ApiException e) {
        if (e.getCode() == 200) {
            ((MineSettingContract.View) presenter.view()).showSuccess();
        }
        ((MineSettingContract.View) presenter.view()).showToast(e.getMsg());
    }
}
