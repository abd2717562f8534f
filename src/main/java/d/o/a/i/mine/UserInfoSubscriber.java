/*
 * Handles the user info returned by PrideRelPresenter.loadAccount. The new LoginData takes over
 * the token from the login data the application already holds, is saved, and then the view is told
 * through showBindEmpty. API errors are only logged.
 */
package d.o.a.i.mine;

import android.util.Log;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.account.AccountContract;
import app.core.storage.exception.ApiException;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.main.login.LoginData;

public class UserInfoSubscriber extends BasePresenter<LoginData>{
    private final PrideRelPresenter presenter;

    public UserInfoSubscriber(PrideRelPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        Log.d("PrideRelPresenter", "获取用户信息错误->" + e.getMsg());
    }

    /**
     * The token must be copied before saveLoginData so that the saved record keeps it.
     */
    @Override
    public void onNext(LoginData t) {
        // 沿用本地保存的token
        t.setToken(ZenbeZaApp.getInstance().getLoginData().getToken());
        // 持久化登录信息
        LoginData.saveLoginData(t);
        ((AccountContract.View) presenter.view()).showBindEmpty();
    }
}
