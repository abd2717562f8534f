/*
 * Callback for the Umeng authorization that WithdrawPresenter.authorize starts. When authorization
 * starts it shows a loading dialog. On success it copies selected profile fields into a new map
 * and passes that map to WithdrawPresenter.submitBinding, which sends the bind request. Cancel and
 * error only close the dialog, and the dialog field is the only state shared between onStart and
 * the other callbacks.
 */
package app.wallet;

import android.app.Activity;
import android.app.Dialog;

import com.umeng.socialize.UMAuthListener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyAuthListener implements UMAuthListener {

    /**
     * This field is set only in onStart, and the three ending callbacks read it to close the same
     * dialog.
     */
    public Dialog loadingDialog;
    public final WithdrawPresenter presenter;
    public final Activity activity;

    public ThirdPartyAuthListener(WithdrawPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        // A fixed message is shown while the platform authorizes.
        loadingDialog = DialogUtil.showLoading(activity, "正在获取授权");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        DialogUtil.dismiss(loadingDialog);
        // Keys are renamed for the request: profile_image_url becomes headImg and name becomes
        // nickName, while the rest keep their SDK names. A key the platform does not return is
        // stored as null, and a null nickName later makes BindAccountObserver throw at
        // requireNonNull.
        Map map = new HashMap();
        map.put("city", data.get("city"));
        map.put("country", data.get("country"));
        map.put("gender", data.get("gender"));
        map.put("headImg", data.get("profile_image_url"));
        map.put("nickName", data.get("name"));
        map.put("openid", data.get("openid"));
        map.put("province", data.get("province"));
        map.put("unionid", data.get("unionid"));
        // The dialog is already dismissed by this point, so it is not showing while the bind
        // request runs.
        WithdrawPresenter.submitBinding(presenter, map);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        DialogUtil.dismiss(loadingDialog);
    }
}
