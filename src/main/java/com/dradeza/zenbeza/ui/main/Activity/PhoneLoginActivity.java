/*
 * Runs a phone login screen with a phone number, an SMS code and an invite code that can be shown
 * or hidden. Launched with a non-null map under KEY_WX_DATA, the same screen becomes a bind-phone
 * screen and sends that map, filled from the fields, through submitForm instead of bindAccount.
 * Every text change recomputes whether the login button is enabled, and an 11-character phone
 * entry starts a presenter lookup. The presenter answers through the View callbacks, which show
 * the invite field, start the code countdown, reopen this screen in bind mode or open
 * MainActivity.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.bean.main.login.SerializableMap;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.api.DocumentUrls;
import app.mvp.mine.MineSettingContract;
import app.presenter.login.PhoneLoginPresenter;
import app.util.AppUtils;
import app.module.common.util.KeyboardUtils;
import app.util.VerifyCodeCountDownTimer;

import java.util.Map;

import top.androidman.SuperButton;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements MineSettingContract.View {

    public static final String TAG = "PhoneLoginActivity";

    public static final String KEY_WX_DATA = "key_wx_data";

    @BindView(R.id.root_layout)
    public ConstraintLayout mRootLayout;
    @BindView(R.id.tv_phone)
    public TextView mTvPhone;
    @BindView(R.id.rl_line)
    public LinearLayout mRlLine;
    @BindView(R.id.btn_login)
    public SuperButton mBtnLogin;
    @BindView(R.id.iv_wx_login)
    public ImageView mIvWxLogin;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.tv_invite_tip)
    public TextView mTvInviteTip;
    @BindView(R.id.et_invite_code)
    public EditText mEtInviteCode;
    @BindView(R.id.et_code)
    public EditText mEtSmsCode;
    @BindView(R.id.tv_phone_tip)
    public TextView mTvPhoneTip;
    @BindView(R.id.tv_valid_code_tip)
    public TextView mTvValidCodeTip;
    @BindView(R.id.iv_clear)
    public ImageView mIvClear;
    @BindView(R.id.btn_get_code)
    public SuperButton mBtnGetCode;

    public VerifyCodeCountDownTimer countDownTimer;

    public Map<String,String> bindParams;

    /**
     * Wraps the map in the intent under KEY_WX_DATA, which onCreate reads back; showData also uses
     * it to open a fresh instance of this screen in bind mode.
     */
    public static void launch (Context context, SerializableMap data) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra(KEY_WX_DATA, data);
        context.startActivity(intent);
    }

    /**
     * Scrolls v so the login button stays above the soft keyboard, and checks again after every
     * layout pass. Example: root height 2000 and visible bottom 1200 give a gap of 800, so the
     * keyboard counts as open. v height 1900 and button bottom 1500 leave 400 below the button, so
     * diff is 400; a 100 pixel navigation bar makes it 300, and v scrolls to y 300.
     */
    private void keepViewAboveKeyboard(final View v) {
        v.getViewTreeObserver().
                addOnGlobalLayoutListener(() -> {
                    //observe layout change
                    Rect r = new Rect();
                    v.getWindowVisibleDisplayFrame(r);
                    int screenHeight = v.getRootView().getHeight();
                    int heightDifference = screenHeight - r.bottom;
                    // A gap of 200 pixels or less counts as no keyboard, and the scroll goes back
                    // to the top.
                    if (heightDifference > 200) {
                        int diff = heightDifference - (v.getHeight() - mBtnLogin.getBottom());
                        diff -= KeyboardUtils.getNavigationBarHeight(v.getContext());
                        // A zero or negative diff means the button is already visible, so the
                        // scroll stays as it is.
                        if (diff > 0) {
                            v.scrollTo(0, diff);
                        }
                    } else {
                        v.scrollTo(0, 0);
                    }
                });
    }

    /**
     * Enables the button only when every required field has text after trimming: phone and SMS
     * code always, and the invite code too while its field is visible. The enabled and disabled
     * looks differ in text colour and in both the normal and the pressed background colour.
     */
    private void updateLoginButton() {
        boolean hasEmpty = mEtInviteCode.getVisibility() == View.VISIBLE;
        if (hasEmpty ?
                (mEtPhone.getText().toString().trim().length() > 0) &
                        (mEtSmsCode.getText().toString().trim().length() > 0) &&
                        (mEtInviteCode.getText().toString().trim().length() > 0) :
                (mEtPhone.getText().toString().trim().length() > 0) &
                        (mEtSmsCode.getText().toString().trim().length() > 0)) {
            mBtnLogin.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.white));
            mBtnLogin.setButtonClickable(true);
            mBtnLogin.setColorNormal(ContextCompat.getColor(PhoneLoginActivity.this, R.color.colorE0A947));
            mBtnLogin.setColorPressed(ContextCompat.getColor(PhoneLoginActivity.this, R.color.colorE0A947));
        } else {
            mBtnLogin.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.colorADA7B5));
            mBtnLogin.setButtonClickable(false);
            mBtnLogin.setColorNormal(ContextCompat.getColor(PhoneLoginActivity.this, R.color.colorEBECEE));
            mBtnLogin.setColorPressed(ContextCompat.getColor(PhoneLoginActivity.this, R.color.colorEBECEE));
        }
    }


    @Override
    public void initToolbar() {
        //nothing to do here
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    /**
     * keepViewAboveKeyboard uses mRootLayout directly, so it must already be bound when this runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepViewAboveKeyboard(mRootLayout);
        SerializableMap data = null;
        if (this.getIntent() != null) {
            data = (SerializableMap) this.getIntent().getSerializableExtra(KEY_WX_DATA);
        }
        // A non-null map switches the screen to bind mode: it sets bindParams, which later chooses
        // the submitForm path on login, relabels the title and button, and hides the divider and
        // the WeChat entry.
        if (data != null && data.getMap() != null) {
            bindParams = data.getMap();
            mTvPhone.setText(getString(R.string.bind_phone));
            mRlLine.setVisibility(View.INVISIBLE);
            mIvWxLogin.setVisibility(View.INVISIBLE);
            mBtnLogin.setText(getString(R.string.wx_bind));
        }
    }

    @Override
    public void initData() {
        // Counts down 60000 ms in 1000 ms ticks on the get-code button; showSuccess starts it, so
        // this must run before any presenter reply arrives.
        countDownTimer = new VerifyCodeCountDownTimer(1, mBtnGetCode, 60000, 1000);
    }

    @OnTouch(R.id.root_layout)
    public boolean onTouch(View view, MotionEvent event) {
        //点击空白区域，关闭键盘
        KeyboardUtils.hideKeyboard(this);
        // Returning false leaves the touch unconsumed, so the layout's own handling still runs.
        return false;
    }

    @OnClick({R.id.iv_back, R.id.btn_login, R.id.iv_wx_login,  R.id.btn_get_code,
            R.id.tv_user_agree, R.id.iv_clear})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_clear:
                mEtPhone.setText("");
                break;

            case R.id.btn_login:
                // The number is validated again here, because the 11-character check in
                // onPhoneChanged covers only that one length.
                if (!AppUtils.isPhoneNumber(mEtPhone.getText().toString().trim())) {
                    mTvPhoneTip.setText(getString(R.string.phone_tip));
                    showToast(getString(R.string.phone_tip));
                    return;
                }
                showError(getString(R.string.logining));
                // In the plain login path the invite code goes through even when it is empty. In
                // bind mode each value is written into the map only when it is non-empty, so an
                // empty field keeps any value the map already had under phone, inviteCode or
                // smsCode.
                if (bindParams == null) {
                    mPresenter.bindAccount(mEtPhone.getText().toString().trim(), mEtSmsCode.getText().toString().trim(), mEtInviteCode.getText().toString().trim());
                } else {
                    String phone = mEtPhone.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        bindParams.put("phone", phone);
                    }
                    String inviteCode = mEtInviteCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(inviteCode)) {
                        bindParams.put("inviteCode", inviteCode);
                    }
                    String code = mEtSmsCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) {
                        bindParams.put("smsCode", code);
                    }

                    mPresenter.submitForm(bindParams);
                }



                break;
            case R.id.iv_wx_login:
                UMShareAPI umShareAPI = UMShareAPI.get(this);
                // openPage is called only when WeChat is installed; otherwise the user sees a
                // toast and no request is made.
                if (umShareAPI.isInstall(PhoneLoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                    showError(getString(R.string.logining));
                    mPresenter.openPage(this);
                } else {
                    showToast(getString(R.string.wx_uninstall));
                }
                break;
            case R.id.tv_user_agree:
                WebActivity.start(this, DocumentUrls.DOCUMENT_URL_TYPE1);
                break;
            case R.id.btn_get_code:
                // The checks run in order, and each one stops at the first failure: empty phone,
                // invalid phone, then an invite field that is visible but empty.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast(getString(R.string.hint_phone));
                    return;
                }
                if (!AppUtils.isPhoneNumber(mEtPhone.getText().toString().trim())) {
                    mTvPhoneTip.setText(getString(R.string.phone_tip));
                    showToast(getString(R.string.phone_tip));
                    return;
                }

                if ((mEtInviteCode.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(mEtInviteCode.getText().toString().trim())) {
                    showToast(getString(R.string.hint_invite_code));
                    return;
                }

                // While the invite field is visible, this click sends updateName with an empty
                // first argument and the invite code, then returns without calling resetPassword.
                if (mEtInviteCode.getVisibility() == View.VISIBLE) {
                    showLoading();
                    mPresenter.updateName("", mEtInviteCode.getText().toString().trim());
                    return;
                }

                mPresenter.resetPassword(mEtPhone.getText().toString().trim(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccess() {
        // The SMS field takes focus, and the 60 second countdown built in initData starts on the
        // get-code button.
        mEtSmsCode.requestFocus();
        countDownTimer.start();
    }

    @Override
    public void showUrl(String url) {
        // An empty value is ignored; any other value replaces the invite code text, which also
        // fires onInviteCodeChanged.
        if (!TextUtils.isEmpty(url)) {
            mEtInviteCode.setText(url);
            mEtSmsCode.requestFocus();
        }
    }

    @Override
    public void showData(Map<String, String> data) {
        // This activity is not finished, so the new bind-mode instance opens on top of it.
        SerializableMap data1 = new SerializableMap();
        data1.setMap(data);
        launch(this, data1);
    }

    @Override
    public void showWechat() {
        MainActivity.startWithLoginState(this, true);
    }

    @Override
    public void showName(String name) {
        mTvValidCodeTip.setText(name);
    }

    @Override
    public void showTip(String tip) {
        mTvInviteTip.setText(tip);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Shows or hides the invite field and moves focus to it only when it is shown and empty;
     * otherwise focus goes to the SMS field. The button state is recomputed on the next text
     * change, not here.
     */
    @Override
    public void setEnabled(boolean name) {
        mEtInviteCode.setVisibility(name ? View.VISIBLE : View.GONE);

        if (name && mEtInviteCode.getText().toString().isEmpty()) {
            mEtInviteCode.requestFocus();
        } else {
            mEtSmsCode.requestFocus();
        }
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        updateLoginButton();
        // The length counts the text before trimming, but the lookup sends the trimmed text. An
        // invalid 11-character entry returns early, so the clear icon and the hides below are
        // skipped and the tip stays visible.
        if (s.length() == 11) {
            if (!AppUtils.isPhoneNumber(s.toString())) {
                mTvPhoneTip.setVisibility(View.VISIBLE);
                mTvPhoneTip.setText(getString(R.string.phone_tip));
                return;
            }
            showLoading();
            mPresenter.updateName(mEtPhone.getText().toString().trim(), "");
        }
        if (s.toString().length() == 0) {
            mIvClear.setVisibility(View.GONE);
        } else {
            mIvClear.setVisibility(View.VISIBLE);
        }
        // Any phone edit that gets this far hides the invite field, including the one that just
        // started a lookup; setEnabled can show it again.
        mTvPhoneTip.setVisibility(View.GONE);
        mEtInviteCode.setVisibility(View.GONE);
    }

    @OnTextChanged(value = R.id.et_invite_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onInviteCodeChanged(CharSequence s, int start, int before, int count) {
        updateLoginButton();
        // Editing the invite code clears the tip the presenter set through showTip.
        mTvInviteTip.setText("");
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onValidCodeChanged(CharSequence s, int start, int before, int count) {
        updateLoginButton();
        // Editing the SMS code clears the text the presenter set through showName.
        mTvValidCodeTip.setText("");
    }
}
