/*
 * UMAuthListener for the platform-info request made by LoginPresenter.toLogin. On success it
 * copies selected fields of the SDK's map under the keys the login requests use and starts the
 * bind check. On error or cancel it only logs and calls complete on the view.
 */
package app.presenter.login;

import android.util.Log;

import app.mvp.mine.MineContract;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyAuthListener implements UMAuthListener {

    private final LoginPresenter presenter;

    public ThirdPartyAuthListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Logs only the key names, not the values.
        Log.d(LoginPresenter.TAG, "授权信息->" + data.keySet());
        Map map = new HashMap();
        map.put("city", data.get("city"));
        map.put("country", data.get("country"));
        map.put("gender", data.get("gender"));
        // Two keys are renamed: iconurl becomes headImg and name becomes nickName. Keys not listed
        // are dropped, and absent ones become null entries.
        map.put("headImg", data.get("iconurl"));
        map.put("nickName", data.get("name"));
        map.put("openid", data.get("openid"));
        map.put("province", data.get("province"));
        map.put("unionid", data.get("unionid"));

        // The boolean result is not used; outcomes come back through ThirdPartyLoginObserver.
        LoginPresenter.startThirdPartyLogin(presenter, map);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // No retry; the view is only told the flow is complete.
        Log.d(LoginPresenter.TAG, "onError->" + t);
        ((MineContract.View) presenter.mView).complete();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Log.d(LoginPresenter.TAG, "onCancel->" + action);
        ((MineContract.View) presenter.mView).complete();
    }
}
