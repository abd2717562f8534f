/*
 * Shows and changes how the account is bound to a phone number, WeChat and Alipay. initView reads
 * the current values from ZenbeZaApp and fills each row with either 添加 or 修改. A row click goes
 * through verifyThen, which sends a type code (1 phone, 2 WeChat, 3 Alipay) and the row's action
 * to UserPresenter.checkType inside an AccountCheckCallback. For WeChat and Alipay, an empty
 * binding shows PhoneSmsDialog first. The toggle methods then either confirm unbinding or start
 * binding. RxBus LockState and BindState events refresh the phone and Alipay rows. The static call
 * methods let outside callbacks start the private network requests.
 */
package com.dradeza.zenbeza.ui.setting.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.base.fragment.AbstractFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;
import com.dradeza.zenbeza.widget.dialog.PhoneSmsDialog;

import app.cache.calc.RxBus;
import app.advert.UserPresenter;
import app.account.callback.AccountCheckCallback;
import app.account.callback.AliPayUnbindListener;
import app.account.callback.WeChatUnbindListener;
import app.account.callback.WeChatAuthListener;
import app.account.callback.WeChatBindCallback;
import app.account.callback.BindStatusCallback;
import app.util.RxSchedulers;
import app.util.ShareUtil;
import app.login.LoginCheck;
import d.o.a.f.state.BindState;
import d.o.a.f.state.LockState;

import java.util.Map;

public class AccountSafeFragment extends AbstractFragment {
    @BindView(R.id.tv_wx)
    public TextView tvWx; // 微信绑定文字
    @BindView(R.id.tv_wx_status)
    public TextView mTvWxStatus; // 添加或修改微信状态

    @BindView(R.id.tv_alipay)
    public TextView mTvAliPay; // 支付宝绑定的文字
    @BindView(R.id.tv_ali_status)
    public TextView mTvAliStatus; // 添加或修改支付宝状态

    @BindView(R.id.tv_phone)
    public TextView mTvPhone; // "手机绑定"文字
    @BindView(R.id.tv_phone_status)
    public TextView mTvPhoneStatus; // 添加或修改手机号状态
    @BindView(R.id.tv_rule) public TextView mTvRule;

    /**
     * The Alipay account comes from getRemoteHost(); null or empty shows 支付宝绑定 with 添加, anything
     * else is appended after spaces with 修改.
     */
    private void updateAliPayStatus() {
        String aliPayUser = ZenbeZaApp.getInstance().getRemoteHost();
        if (TextUtils.isEmpty(aliPayUser)) {
            mTvAliPay.setText("支付宝绑定");
            mTvAliStatus.setText("添加");
        } else {
            mTvAliPay.setText("支付宝绑定     " + aliPayUser);
            mTvAliStatus.setText("修改");
        }
    }

    /**
     * Same layout for WeChat, reading getStoredKey(); null or empty means unbound.
     */
    private void updateWxStatus() {
        String wxUser = ZenbeZaApp.getInstance().getStoredKey();
        if (TextUtils.isEmpty(wxUser)) {
            tvWx.setText("微信绑定");
            mTvWxStatus.setText("添加");
        } else {
            tvWx.setText("微信绑定         " + wxUser);
            mTvWxStatus.setText("修改");
        }
    }

    @OnClick({R.id.rl_phone, R.id.rl_alipay, R.id.rl_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_phone:
                // The launch is wrapped in a lambda and passed with type 1, so it runs only if
                // AccountCheckCallback invokes it. CommonActivity hosts the screen registered
                // under fragment_modify_phone.
                verifyThen(      () -> CommonActivity.launch(getContext(), "更换号码", "fragment_modify_phone"), 1);
                break;

            case R.id.rl_alipay:
                verifyThen(() -> {
                    // Unbound: the SMS dialog opens and toggleAliPay runs as its listener. Bound:
                    // toggleAliPay runs at once and offers unbinding.
                    if (TextUtils.isEmpty(ZenbeZaApp.getInstance().getRemoteHost())) {
                        PhoneSmsDialog alertDialog = PhoneSmsDialog.newInstance(getActivity());
                        alertDialog.setListener(this::toggleAliPay);
                        alertDialog.show();
                    } else {
                        toggleAliPay();
                    }
                }, 3);
                break;

            case R.id.rl_wx:
                // Mirrors the Alipay branch for WeChat, checking getStoredKey() and using type 2.
                verifyThen(() -> {
                    if (TextUtils.isEmpty(ZenbeZaApp.getInstance().getStoredKey())) {
                        PhoneSmsDialog alertDialog = PhoneSmsDialog.newInstance(getActivity());
                        alertDialog.setListener(this::toggleWx);
                        alertDialog.show();
                    } else {
                        toggleWx();
                    }
                }, 2);
                break;
        }
    }

    /**
     * Re-reads getRemoteHost() on each call. Bound shows a confirm dialog handled by
     * AliPayUnbindListener; unbound opens the bind screen under fragment_bind_alipay.
     */
    private void toggleAliPay() {
        if (! TextUtils.isEmpty(ZenbeZaApp.getInstance().getRemoteHost())) {
            CustomAlertDialog dialog = CustomAlertDialog.createWithTitle(getContext(), "是否解绑支付宝");
            dialog.setListener(new AliPayUnbindListener(this, dialog));
            dialog.show();
        } else {
            CommonActivity.launch(getContext(), "绑定支付宝账号", "fragment_bind_alipay");
        }
    }

    /**
     * Bound shows an unbind confirmation handled by WeChatUnbindListener; unbound starts WeChat
     * authorization through ShareUtil, with the result going to WeChatAuthListener.
     */
    private void toggleWx() {
        if (!TextUtils.isEmpty(ZenbeZaApp.getInstance().getStoredKey())) {
            CustomAlertDialog dialog = CustomAlertDialog.createWithTitle(getContext(), "解除微信绑定后，将不再支持微信登录示例课堂");
            dialog.setListener(new WeChatUnbindListener(this, dialog));
            dialog.show();
        } else {
            ShareUtil.authorize(getActivity(), new WeChatAuthListener(this));
        }
    }

    /**
     * Nothing is loaded here; row state comes from ZenbeZaApp in initView and later from RxBus
     * events.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_safe;
    }

    public static Fragment getInstance() {
        return new AccountSafeFragment();
    }

    @Override
    public void initView() {
        super.initView();
        // Phone row: null or empty shows 添加, otherwise the number follows the label and the action
        // reads 修改.
        String phone = ZenbeZaApp.getInstance().getLoginData().getPhone();
        if (TextUtils.isEmpty(phone)) {
            mTvPhone.setText("手机绑定");
            mTvPhoneStatus.setText("添加");
        } else {
            mTvPhone.setText("手机绑定         " + phone);
            mTvPhoneStatus.setText("修改");
        }

        // 更新微信绑定状态
        updateWxStatus();

        // 更新支付宝绑定状态
        updateAliPayStatus();

        // The rule text view is filled with the app's device id from ZenbeZaApp.
        mTvRule.setText(ZenbeZaApp.getInstance().getAppDeviceId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LockState events refresh only the phone row and BindState events only the Alipay row;
        // neither refreshes the WeChat row. Both subscriptions are registered through
        // addDisposable2.
        addDisposable2(RxBus.getDefault().toObservable(LockState.class)
            .subscribe(lockState -> {
                updatePhoneStatus();
            })
        );
        addDisposable2(RxBus.getDefault().toObservable(BindState.class)
                .subscribe(bindState -> {
                    updateAliPayStatus();
                })
        );
    }

    /**
     * Unlike initView, an empty number leaves the row as it is instead of resetting it to 添加.
     */
    private void updatePhoneStatus() {
        String phone = ZenbeZaApp.getInstance().getLoginData().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mTvPhone.setText("手机绑定         " + phone);
            mTvPhoneStatus.setText("修改");
        }
    }

    /**
     * type selects the check: the click handler passes 1 for phone, 2 for WeChat and 3 for Alipay.
     * The callback gets this fragment and the action to run.
     */
    private void verifyThen(VerifyCallback callback, int type) {
        UserPresenter.getInstance().checkType(
                type,
                new AccountCheckCallback(this, callback)
        );
    }

    /**
     * Static bridges let classes given the fragment call the private bindAccount and
     * submitBinding.
     */
    public static void callBindAccount(AccountSafeFragment fragment, int type) {
        fragment.bindAccount(type);
    }

    public static void callSubmitBinding(AccountSafeFragment fragment, Map map) {
        // The raw Map is handed on unchecked to the Map<String, String> parameter.
        fragment.submitBinding(map);
    }

    private void submitBinding(Map<String, String> paramsMap) {
        // bindThirdParty is composed with RxSchedulers.io() and then mainThread().
        // WeChatBindCallback receives this fragment, a new LoginCheck and the same params map, and
        // the resulting disposable is kept through addDisposable2.
        addDisposable2(
                ZenbeZaApp.getAppComponent().getPrefComponent()
                        .bindThirdParty(paramsMap)
                        .compose(RxSchedulers.io())
                        .compose(RxSchedulers.mainThread())
                        .subscribeWith(new WeChatBindCallback(this, new LoginCheck(), paramsMap))
        );
    }

    private void bindAccount(int type) {
        // Same chain as submitBinding, calling requestBind(type); BindStatusCallback also receives
        // the type.
        addDisposable2(
        ZenbeZaApp.getAppComponent().getPrefComponent()
                .requestBind(type)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new BindStatusCallback(this, new LoginCheck(), type))
        );
    }

    /**
     * The action run after an account check; verifyThen wraps it in AccountCheckCallback.
     */
    public interface VerifyCallback {
        void onVerified();
    }
}
