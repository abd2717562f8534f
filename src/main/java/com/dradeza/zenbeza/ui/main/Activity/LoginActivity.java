/*
 * Login screen that offers WeChat login, phone login and the user agreement page, and reacts to
 * the presenter through the MineContract.View callbacks. A WeChat tap first checks that the app is
 * installed, shows a loading state and hands off to the presenter; complete() hides that state
 * again. The presenter then calls showInfo, which forwards the returned map to phone login, or
 * showUnread, which opens MainActivity as logged in. On create the stored WeChat authorization is
 * deleted, and both onCreate and onNewIntent pass the current intent to the push handler.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.bean.main.login.SerializableMap;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.umeng.socialize.UMShareAPI;

import app.advert.SplashAdvertPresenter;
import app.api.DocumentUrls;
import app.mvp.mine.MineContract;
import app.presenter.login.LoginPresenter;
import app.push.intent.PushIntentHandler;
import app.util.AppUpdateHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements MineContract.View {

    public static final String TAG = "LoginActivity";

    /**
     * Uses the same four extra keys as MainActivity.startWithAdvert.
     */
    public static void startWithAdvert(Context context, int openType, String advertLink, String params, String title) {
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra("key_open_type", openType);
        i.putExtra("key_advert_link", advertLink);
        i.putExtra("key_params", params);
        i.putExtra("key_open_title", title);
        context.startActivity(i);
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the task, so this screen becomes the only one in it;
     * MainActivity.setLoading uses this after logging out.
     */
    public static void startClearTop(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void initData() {
        AppUpdateHelper.checkUpdateQuietly(this);
        SplashAdvertPresenter.getInstance().loadAdvert(3);
    }

    @OnClick({R.id.btn_wx, R.id.btn_phone, R.id.tv_user_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wx:

                // Without the WeChat app nothing is sent to the presenter and only a toast is
                // shown.
                if (UMShareAPI.get(LoginActivity.this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    showLoading(getString(R.string.logining));
                    mPresenter.toLogin(this);
                } else {
                    showToast(getString(R.string.wx_uninstall));
                }

                break;
            case R.id.btn_phone:

                // A null map starts phone login with no prefilled info, unlike the map passed from
                // showInfo.
                PhoneLoginActivity.launch(this, null);
                break;
            case R.id.tv_user_agree:
                WebActivity.start(this, DocumentUrls.DOCUMENT_URL_TYPE1);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 清除用户授权信息
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        PushIntentHandler.handleOpen(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so getIntent returns the new intent; otherwise the push
        // handler would see the intent the activity was first started with.
        setIntent(intent);
        PushIntentHandler.handleOpen(this, getIntent());
    }

    @Override
    public void showInfo(Map<String, String> info) {
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap(info);
        PhoneLoginActivity.launch(this, serializableMap);
    }

    @Override
    public void showUnread() {
        // Passing true empties the task, selects tab 0 and makes MainActivity skip loadUser.
        MainActivity.startWithLoginState(LoginActivity.this, true);
    }
}
