/*
 * Shows the launch screen. onCreate first checks the stored agreement flag: without it an
 * AgreeDialog with its listener is shown, and with it the presenter starts the splash flow. The
 * presenter replies through three callbacks: showing the advert with a five second countdown on
 * the skip button, opening MainActivity in a logged-out state, or opening LoginActivity. Tapping
 * the advert passes its fields to MainActivity or LoginActivity depending on saved login data;
 * tapping skip hands control back to the presenter.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.widget.dialog.AgreeDialog;

import com.example.app.mvp.presenter.BasePresenter;
import app.advert.SplashAdvertPresenter;
import app.mvp.mine.MineActionContract;
import app.presenter.login.SplashPresenter;
import app.ui.main.inject.SplashActivityAgreeDialogListener;
import app.util.VerifyCodeCountDownTimer;

import top.androidman.SuperButton;

public class SplashActivity extends BaseActivity<SplashPresenter> implements MineActionContract.View {

    public static final String TAG = "SplashActivity";

    public VerifyCodeCountDownTimer countDownTimer;

    /**
     * Gives any caller holding a SplashActivity its presenter, typed as BasePresenter.
     */
    public static BasePresenter mPresenter(SplashActivity splashActivity) {
        return splashActivity.mPresenter;
    }

    /*
     * 点击事件
     **/
    @OnClick({R.id.iv_advert,R.id.sb_jump })
    public void onClick(View view) {
        Log.d(TAG , "点击事件");
        switch(view.getId()) {
            case R.id.iv_advert:

                // Each value comes from a fresh getAdvertOrEmpty call on the SplashAdvertPresenter
                // singleton, so all four read whatever advert it holds when tapped.
                String AdvertUrl = SplashAdvertPresenter.getInstance().getAdvertOrEmpty().getH5Url();
                int goType = SplashAdvertPresenter.getInstance().getAdvertOrEmpty().getOpenType();
                String goID = SplashAdvertPresenter.getInstance().getAdvertOrEmpty().getParams();
                String goTitle = SplashAdvertPresenter.getInstance().getAdvertOrEmpty().getCateName();
                // Non-null login data sends the advert to MainActivity, otherwise to
                // LoginActivity, with the same four values; the splash then finishes in both
                // cases.
                if (ZenbeZaApp.getInstance().getLoginData() != null) {
                    MainActivity.startWithAdvert(this, goType , AdvertUrl , goID , goTitle);
                } else {
                    LoginActivity.startWithAdvert(this, goType , AdvertUrl , goID , goTitle);
                }
                finish();
                break;

            case R.id.sb_jump:
                // Skip does not finish this screen itself; what happens next depends on the
                // presenter's loadData.
                mPresenter.loadData();
                break;

            default:
                break;
        }
    }

    @BindView(R.id.iv_advert)
    public ImageView ivAdvert;
    @BindView(R.id.sb_jump)
    public SuperButton sbJump;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the agreement is accepted, startSplash is not called from here.
        if (!ZenbeZaApp.getAppComponent().getPrefComponent().isAgreeDocument()) {
            final AgreeDialog dialog = AgreeDialog.newInstance(this);
            dialog.setListener(new SplashActivityAgreeDialogListener(this, dialog));
            dialog.show();
        } else {
            mPresenter.startSplash();
        }
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initData() {
        // Counts 5 seconds in 1000 ms ticks on the skip button; showDialog starts it, so this must
        // already exist by then.
        countDownTimer = new VerifyCodeCountDownTimer(2, sbJump,5 * 1000, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void showDialog() {
        // The advert image and the skip button are shown, the countdown starts, and the advert is
        // handed to SplashAdvertPresenter for display.
        sbJump.setVisibility(View.VISIBLE);
        ivAdvert.setVisibility(View.VISIBLE);
        countDownTimer.start();
        SplashAdvertPresenter.getInstance().showAdvert(ivAdvert);
    }

    @Override
    public void showRetry() {
        // Opens MainActivity with a login state of false and closes the splash.
        MainActivity.startWithLoginState(this, false);
        finish();
    }

    @Override
    public void hideDialog() {
        // Opens LoginActivity with startClearTop and closes the splash.
        LoginActivity.startClearTop(this);
        finish();
    }
}
