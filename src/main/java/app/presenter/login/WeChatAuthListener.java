/*
 * Receives the UMShareAPI WeChat authorization callbacks started by PhoneLoginPresenter.openPage.
 * A successful result is copied under the field names that the bind check and register calls use,
 * then handed to bindWithUserInfo. Errors and cancellation both end the view's wait through
 * complete(), and onStart does nothing.
 */
package app.presenter.login;

import android.util.Log;

import app.mvp.mine.MineSettingContract;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class WeChatAuthListener implements UMAuthListener {
    private final PhoneLoginPresenter presenter;

    public WeChatAuthListener(PhoneLoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * @param platform   平台名称
     * @param action     行为序号，开发者用不上
     * @param throwable  异常
     */
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        // 授权失败
        Log.d("PhoneLoginPresenter", "onError->" + throwable);
        ((MineSettingContract.View) presenter.view()).complete();
    }

    /**
     * @param platform 平台名称
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        // 授权开始
    }

    /**
     * @param platform 平台名称
     * @param action   行为序号，开发者用不上
     * @param map      登录信息
     */
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        // Only the key set is logged, not the values.
        Log.d("PhoneLoginPresenter", "授权信息->" + map.keySet());
        // 根据nickName和unionid检查是否有绑定信息
        Map userInfo = new HashMap();
        // Eight entries are copied, two of them under new names: iconurl becomes headImg and name
        // becomes nickName. A key that is absent from map is stored as null, because HashMap.get
        // returns null and HashMap accepts null values.
        userInfo.put("city", map.get("city"));
        userInfo.put("country", map.get("country"));
        userInfo.put("gender", map.get("gender"));
        userInfo.put("headImg", map.get("iconurl"));
        userInfo.put("nickName", map.get("name"));
        userInfo.put("openid", map.get("openid"));
        userInfo.put("province", map.get("province"));
        userInfo.put("unionid", map.get("unionid"));

        // The boolean result is not used; the method always returns true, and that value says
        // nothing about binding.
        presenter.bindWithUserInfo(userInfo);
    }

    /**
     * @param platform 平台名称
     * @param action   行为序号，开发者用不上
     */
    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        // 授权取消
        Log.d("PhoneLoginPresenter", "onCancel->" + action);
        ((MineSettingContract.View) presenter.view()).complete();
    }
}
