/*
 * Receives the result of the checkBind request that PhoneLoginPresenter.bindWithUserInfo starts,
 * and routes the WeChat user map it was built with. A true result submits that map for
 * registration through the presenter. A false result hands the map to the view through showData.
 * API errors are only logged, and completion calls the view's complete().
 */
package app.presenter.login;

import android.util.Log;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.mine.MineSettingContract;
import app.core.storage.exception.ApiException;

import java.util.Map;

public class PhoneBindCheckSubscriber extends BasePresenter<Boolean> {
    private final PhoneLoginPresenter presenter;
    private final Map data;

    public PhoneBindCheckSubscriber(PhoneLoginPresenter presenter, BaseView mView, Map data) {
        super(mView);
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void handleApiError(ApiException e) {
        Log.d("PhoneLoginPresenter", "onResponseError: " + e);
    }

    @Override
    public void onNext(Boolean t) {
        if (t) {
            // 正常登录
            presenter.submitForm(data);
        } else {
            ((MineSettingContract.View) presenter.view()).showData(data);
        }
    }

    @Override
    public void onComplete() {
        ((MineSettingContract.View) presenter.view()).complete();
    }
}
