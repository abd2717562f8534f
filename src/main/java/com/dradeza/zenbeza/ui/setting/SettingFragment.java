/*
 * Runs the settings screen. initView fills the version and cache-size labels and sets the push
 * switch from the saved preference; initData attaches the switch listener, which saves each change
 * and resumes or stops JPush. onClick routes five rows: two launch other screens, one starts a
 * manual update check, and two open confirm dialogs for clearing the cache and logging out. Each
 * dialog's listener receives this fragment and the dialog, so the confirmed action runs outside
 * this class. The LogoutPresenter is reachable from outside through the static getPresenter.
 */
package com.dradeza.zenbeza.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoActivity;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;
import com.suke.widget.SwitchButton;

import com.example.app.mvp.presenter.BasePresenter;
import app.mvp.login.LoginContract;
import app.account.LogoutPresenter;
import app.di.setting.ClearCacheDialogListener;
import app.di.setting.LogoutDialogListener;
import app.util.AppUpdateHelper;
import app.util.CacheUtil;
import app.util.VersionUtils;

/**
 * 设置界面
 */
public class SettingFragment extends BaseFragment<LogoutPresenter> implements LoginContract.View  {
    @BindView(R.id.switch_button) public SwitchButton mSwitchButton;
    @BindView(R.id.tv_version) public TextView mTvVersion;
    @BindView(R.id.tv_cache_size) public TextView mTvCacheSize;

    /**
     * Given an instance, returns its inherited mPresenter typed as BasePresenter, so classes
     * outside the fragment can reach it.
     */
    public static BasePresenter getPresenter(SettingFragment fragment) {
        return fragment.mPresenter;
    }

    @Override
    public void complete() {
        // Ends a pending request by hiding the loading indicator.
        dismissLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // Both labels need an Activity context; when the fragment has no activity they keep their
        // layout text.
        if (getActivity() != null) {
            mTvVersion.setText(VersionUtils.getVersionName(getActivity()));
            mTvCacheSize.setText(CacheUtil.getCacheSize(getActivity()));
        }
        // The switch position mirrors the push preference stored in the pref component.
        boolean isPushEnabled = ZenbeZaApp.getAppComponent().getPrefComponent().isJpushSwitch();
        mSwitchButton.setChecked(isPushEnabled);
    }

    @OnClick({R.id.rl_person_info, R.id.rl_clear_cache, R.id.rl_cur_version, R.id.rl_about_us, R.id.sb_log_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_person_info:
                BaseActivity.launch(getContext(), getString(R.string.person_info), PersonInfoActivity.class);
                break;
            case R.id.rl_clear_cache:
                // The dialog only asks for confirmation; what happens on confirm is left to
                // ClearCacheDialogListener, which gets this fragment and the dialog.
                CustomAlertDialog clearCacheDialog = CustomAlertDialog.createWithTitle(getContext(), "确认清除缓存？");
                clearCacheDialog.setListener(new ClearCacheDialogListener(this, clearCacheDialog));
                clearCacheDialog.show();
                break;
            case R.id.rl_cur_version:
                AppUpdateHelper.checkUpdateManually(getActivity(), true);
                break;
            case R.id.rl_about_us:
                BaseActivity.launch(getContext(), getString(R.string.about_us), AboutUsActivity.class);
                break;
            case R.id.sb_log_out:
                // Same pattern as clearing the cache: LogoutDialogListener decides what a
                // confirmed logout does.
                CustomAlertDialog logoutDialog = CustomAlertDialog.createWithTitle(getContext(), "退出登录么？");
                logoutDialog.setListener(new LogoutDialogListener(this, logoutDialog));
                logoutDialog.show();
                break;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // A true argument calls LoginData.loginOut(); false does nothing.
        if (isLoading) {
            LoginData.loginOut();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initData() {
        // Each toggle saves the new state first, then resumes or stops JPush using the application
        // context rather than this fragment's activity.
        mSwitchButton.setOnCheckedChangeListener((view, isChecked) -> {
            ZenbeZaApp.getAppComponent().getPrefComponent().setJpushSwitch(isChecked);

            Context context = ZenbeZaApp.getInstance().getApplicationContext();
            if (isChecked) {
                JPushInterface.resumePush(context);
            } else {
                JPushInterface.stopPush(context);
            }
        });
    }
}
