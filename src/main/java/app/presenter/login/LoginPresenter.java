/*
 * Drives login on the WEIXIN platform through UMShareAPI. toLogin asks the SDK for platform info,
 * and ThirdPartyAuthListener turns the reply into a map and calls startThirdPartyLogin, which
 * sends nickName and unionid to checkBind. ThirdPartyLoginObserver then either calls loginWithMap
 * to register with the full map or hands the map to the view. Register results go to
 * LoginDataObserver, and each request is registered with addDisposable2.
 */
package app.presenter.login;

import android.app.Activity;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.core.DataRepository;
import app.mvp.mine.MineContract;
import app.util.RxSchedulers;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BaseDataPresenter<MineContract.View> implements MineContract.Presenter {

    public static final String TAG = "LoginPresenter";
    /**
     * Same repository as the base class's, used for checkBind and register.
     */
    public DataRepository apiService;
    /**
     * Built once in the constructor and reused by every toLogin call.
     */
    public UMAuthListener authListener;

    @Inject
    public LoginPresenter(DataRepository apiService) {
        super(apiService);
        this.apiService = apiService;
        // The listener only stores this reference; it calls back into the presenter later, from
        // SDK callbacks.
        authListener = new ThirdPartyAuthListener(this);
    }

    @Override
    public void toLogin(Activity activity) {
        // The result arrives later through authListener; this method returns at once.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    // lets the auth listener and observers reach the private login steps
    public static void loginWithMap(LoginPresenter presenter, Map map) {
        presenter.login(map);
    }

    /**
     * Returns true as soon as the request is subscribed; the bind result arrives later through the
     * observer.
     */
    public static boolean startThirdPartyLogin(LoginPresenter presenter, Map map) {
        return presenter.thirdPartyLogin(map);
    }

    private boolean thirdPartyLogin(Map<String, String> data) {
        // Only these two fields go to checkBind; the full map travels in the observer for the
        // later register call.
        Map<String, String> requestData = new HashMap<>();
        requestData.put("nickName", data.get("nickName"));
        requestData.put("unionid", data.get("unionid"));

        addDisposable2(apiService.checkBind(requestData)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new ThirdPartyLoginObserver(this, mView, data)));

        return true;
    }


    /**
     * Receives the full map built by ThirdPartyAuthListener, passed on by ThirdPartyLoginObserver.
     */
    private void login(Map<String, String> data) {
        addDisposable2(apiService.register(data)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new LoginDataObserver(this, mView)));
    }
}
