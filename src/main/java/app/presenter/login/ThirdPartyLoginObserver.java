/*
 * Observer for LoginPresenter's checkBind request that keeps the full auth map. A true result
 * continues to register through loginWithMap with that map, and false hands the map to showInfo.
 * API errors are logged and toasted, and completion calls complete on the view.
 */
package app.presenter.login;

import android.util.Log;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineContract;

import java.util.Map;

public class ThirdPartyLoginObserver extends BasePresenter<Boolean> {
    private final LoginPresenter presenter;
    /**
     * The whole auth map, not just the two fields sent to checkBind, so register gets every field.
     */
    private final Map data;

    public ThirdPartyLoginObserver(LoginPresenter presenter, BaseView view, Map data) {
        super(view);
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Unboxes the result; true means register, false means show the collected info.
        if (aBoolean) {
            LoginPresenter.loginWithMap(presenter, data);
        } else {
            ((MineContract.View) presenter.mView).showInfo(data);
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        Log.d("LoginPresenter", "onResponseError: " + e);
        ((MineContract.View) presenter.mView).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((MineContract.View) presenter.mView).complete();
    }

}
