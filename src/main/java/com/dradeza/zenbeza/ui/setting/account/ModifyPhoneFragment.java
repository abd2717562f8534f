/*
 * Changes the account's phone number. btn_get_code checks the typed number and asks
 * SmsPresenter.sendCode. On showSuccess, focus moves to the code field and a 60-second countdown
 * starts on the button. sb_sure checks the number and that a code was entered, then calls
 * verifyCode. showCountdown shows 修改成功 and logs the user out one second later. A text listener
 * shows or hides the format tip as the number is typed.
 */
package com.dradeza.zenbeza.ui.setting.account;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.widget.FixedEditText;

import app.account.sms.SmsPresenter;
import app.util.AppUtils;
import app.util.VerifyCodeCountDownTimer;
import app.mvp.login.code.LoginCodeContract;

import java.util.Objects;

import top.androidman.SuperButton;

public class ModifyPhoneFragment extends BaseFragment<SmsPresenter> implements LoginCodeContract.View {
    @BindView(R.id.et_phone)
    public FixedEditText mEtPhone; // 手机号
    @BindView(R.id.et_sms_code)
    public FixedEditText mSmsCode; // 验证码
    @BindView(R.id.btn_get_code)
    public SuperButton mBtnGetCode;
    @BindView(R.id.tv_phone_tip)
    public TextView mTvPhoneTip; // 手机格式不正确

    /**
     * Created in initData and started in showSuccess, so initData must run before a code request
     * succeeds.
     */
    public VerifyCodeCountDownTimer countDownTimer;

    @Override
    public void initData() {
        // 60000 ms in 1000 ms ticks gives 60 steps on mBtnGetCode; the first argument 1 is passed
        // on as given.
        countDownTimer = new VerifyCodeCountDownTimer(1, mBtnGetCode, 60000L, 1000L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_phone;
    }

    @Override
    public void showSuccess() {
        // 获取验证码成功
        mSmsCode.requestFocus();
        countDownTimer.start();
    }

    @Override
    public void showCountdown() {
        // 修改成功 is shown first; LoginData.loginOut then runs 1000 ms later through a Handler tied
        // to the current thread's Looper.
        AppUtils.showActivityToast(getActivity(), "修改成功");
        new Handler().postDelayed(LoginData::loginOut, 1000L);

    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void initView() {
        super.initView();
        mEtPhone.setFixedText("手机号   ");
        mSmsCode.setFixedText("验证码   ");
    }

    @OnClick({R.id.btn_get_code, R.id.sb_sure})
    public void onClick(View view) {
        // Both buttons run the same number check; a failure shows phone_tip and returns before any
        // presenter call.
        if (view.getId() == R.id.btn_get_code) {
            // 获取验证码
            if (!AppUtils.isPhoneNumber(Objects.requireNonNull(mEtPhone.getText()).toString().trim())) {
                mTvPhoneTip.setVisibility(View.VISIBLE);
                mTvPhoneTip.setText(getString(R.string.phone_tip));
                return;
            }
            // 手机格式正确，请求验证码
            String phone = Objects.requireNonNull(mEtPhone.getText()).toString().trim();
            mPresenter.sendCode(phone);
        } else if (view.getId() == R.id.sb_sure) {
            // 确定
            if (!AppUtils.isPhoneNumber(Objects.requireNonNull(mEtPhone.getText()).toString().trim())) {
                mTvPhoneTip.setVisibility(View.VISIBLE);
                mTvPhoneTip.setText(getString(R.string.phone_tip));
                return;
            }
            // Only emptiness is checked for the code; its content is left to verifyCode.
            if (TextUtils.isEmpty(Objects.requireNonNull(mSmsCode.getText()).toString().trim())) {
                showToast("请输入验证码");
                return;
            }
            // 正在修改... is shown through showError just before the submit.
            showError("正在修改...");

            // 提交新手机号和验证码
            mPresenter.verifyCode(mEtPhone.getText().toString().trim(), mSmsCode.getText().toString().trim());
        }
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        // The format is judged only at exactly 11 characters. For example, 11 characters failing
        // isPhoneNumber show phone_tip, while 10 or 12 characters hide and clear it. A valid
        // 11-character number leaves the tip as it was.
        if (s.length() == 11) {
            if (! AppUtils.isPhoneNumber(s.toString())) {
                mTvPhoneTip.setVisibility(View.VISIBLE);
                mTvPhoneTip.setText(getString(R.string.phone_tip));
                return;
            }
        } else {
            mTvPhoneTip.setVisibility(View.GONE);
            mTvPhoneTip.setText("");
        }
    }
}
