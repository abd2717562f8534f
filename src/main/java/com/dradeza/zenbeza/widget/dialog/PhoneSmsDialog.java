/*
 * Verifies the logged-in user by SMS. The dialog shows a masked phone number, requests a code when
 * the get-code button is tapped, and submits the typed code for checking. Both requests go through
 * the app component's pref component with the shared scheduler and result-handling transformers,
 * and their GetCodeObserver and VerifyCodeObserver receive this dialog. Subscriptions collect in a
 * lazily created CompositeDisposable, which is cleared when the dialog leaves the window.
 * getCallback and getTimer expose the listener and the countdown timer outside the dialog.
 */
package com.dradeza.zenbeza.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.login.LoginCheck;
import app.login.callback.GetCodeObserver;
import app.login.callback.VerifyCodeObserver;
import app.util.AppUtils;
import app.util.RxSchedulers;
import app.util.VerifyCodeCountDownTimer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import top.androidman.SuperButton;

public class PhoneSmsDialog extends BaseDialog {
    public TextView mTvTitle;
    public SuperButton btnCancel;
    public SuperButton mSbSure;
    public PhoneSmsListener mCallback;
    public TextView mTvPhone;
    public EditText etCode;
    public SuperButton btnGetCode;
    public VerifyCodeCountDownTimer countDownTimer;
    public CompositeDisposable disposables;

    public PhoneSmsDialog(@NonNull Context context) {
        super(context, R.layout.dialog_phone);
        setCancelable(true);
    }

    /**
     * 获取验证码
     */
    private void requestCode() {
        addDisposable(ZenbeZaApp.getAppComponent().getPrefComponent().sendSmsCode()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new GetCodeObserver(this, new LoginCheck())));
    }

    private void submit() {
        // A blank or all-space entry only shows a toast, and no verify request is sent.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            AppUtils.showToast(ZenbeZaApp.getInstance(), "请输入验证码");
            return;
        }
        addDisposable(ZenbeZaApp.getAppComponent().getPrefComponent()
                .verifySmsCode(etCode.getText().toString().trim())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new VerifyCodeObserver(this, new LoginCheck())));
    }

    private String getPhone() {
        String phone = ZenbeZaApp.getInstance().getLoginData().getPhone();
        // Only an 11-character number is masked: 12345678901 becomes 123****8901. Any other value
        // yields an empty string, which leaves a gap in the hint text.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return "";
    }

    public static PhoneSmsDialog newInstance(Context context) {
        return new PhoneSmsDialog(context);
    }

    public void setListener(PhoneSmsListener listener) {
        this.mCallback = listener;
    }



    @Override
    public void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        btnCancel = findViewById(R.id.sb_cancel);
        mSbSure = findViewById(R.id.sb_sure);
        mTvPhone = findViewById(R.id.tv_phone);
        String format = "点击获取验证码，会向您绑定的手机号%s发送验证码";
        String phone = getPhone();
        mTvPhone.setText(String.format(format, phone));
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(v -> requestCode());
        // The timer covers 60 seconds in one-second ticks. It is only created here; nothing in
        // this class starts it.
        countDownTimer = new VerifyCodeCountDownTimer(1, btnGetCode, 60 * 1000L, 1000L);
    }

    @Override
    public void bindEvents() {
        // Cancel dismisses the dialog directly, and mCallback is not notified.
        btnCancel.setOnClickListener(v -> dismiss());
        mSbSure.setOnClickListener(v -> submit());
    }

    public void addDisposable(Disposable disposable) {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onDetachedFromWindow() {
        if (null != disposables) {
            // clear disposes the pending requests but keeps the container usable, so the same
            // dialog can be shown again and issue new requests.
            disposables.clear();
        }
        super.onDetachedFromWindow();
    }

    public interface PhoneSmsListener {
        void onVerified();
    }

    public static PhoneSmsListener getCallback(PhoneSmsDialog dialog) {
        return dialog.mCallback;
    }

    public static VerifyCodeCountDownTimer getTimer(PhoneSmsDialog dialog) {
        return dialog.countDownTimer;
    }
}
