/*
 * Binds PhoneLoginActivity's annotated fields and handlers to views found under a root view. Each
 * view is looked up by id, cast into the target's field, and given a touch, click or text listener
 * from app.ui.main.inject, built with this binding and the target. The views and text watchers are
 * kept in fields so that unbind can detach exactly the listeners that were added. unbind clears
 * the target's view fields, removes every listener and leaves the binding unusable, so a second
 * call throws.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.annotation.SuppressLint;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import app.ui.main.inject.PhoneLoginActivityClickListener;
import app.ui.main.inject.PhoneLoginActivityClickListener2;
import app.ui.main.inject.PhoneLoginActivityClickListener3;
import app.ui.main.inject.PhoneLoginActivityClickListener4;
import app.ui.main.inject.PhoneLoginActivityClickListener5;
import app.ui.main.inject.PhoneLoginActivityClickListener6;
import app.ui.main.inject.PhoneLoginActivityTouchListener;
import app.ui.main.inject.PhoneLoginInviteCodeTextWatcher;
import app.ui.main.inject.PhoneLoginPhoneTextWatcher;
import app.ui.main.inject.PhoneLoginValidCodeTextWatcher;

import top.androidman.SuperButton;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks a binding that is already cleared.
   */
  public PhoneLoginActivity target;

  /**
   * The views are kept only so that unbind can detach their listeners; iv_back and tv_user_agree
   * have no target field and exist here only for that.
   */
  public View rootLayoutView;

  public View loginButtonView;

  public View wxLoginView;

  public View phoneEditView;

  public TextWatcher phoneTextWatcher;

  public View inviteCodeView;

  public TextWatcher inviteCodeWatcher;

  public View smsCodeView;

  public TextWatcher smsCodeWatcher;

  public View clearView;

  public View getCodeView;

  public View backView;

  public View userAgreeView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With no source given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout' and method 'onTouch'");
    target.mRootLayout = Utils.castView(view, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
    rootLayoutView = view;
    // The description names onTouch as the handler this root layout serves.
    view.setOnTouchListener(new PhoneLoginActivityTouchListener(this, target));
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'mRlLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", SuperButton.class);
    loginButtonView = view;
    // The listener classes are numbered by binding order, not by id: 2 is login, 3 WeChat, 4
    // clear, 5 get code, 6 back, and the unnumbered one is the user agreement link.
    view.setOnClickListener(new PhoneLoginActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'mIvWxLogin' and method 'onClick'");
    target.mIvWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'mIvWxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new PhoneLoginActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneChanged'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    phoneEditView = view;
    // The watcher instance is stored because removeTextChangedListener in unbind must be given the
    // same object that was added.
    phoneTextWatcher = new PhoneLoginPhoneTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.mTvInviteTip = Utils.findRequiredViewAsType(source, R.id.tv_invite_tip, "field 'mTvInviteTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_invite_code, "field 'mEtInviteCode' and method 'onInviteCodeChanged'");
    target.mEtInviteCode = Utils.castView(view, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    inviteCodeView = view;
    inviteCodeWatcher = new PhoneLoginInviteCodeTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(inviteCodeWatcher);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtSmsCode' and method 'onValidCodeChanged'");
    target.mEtSmsCode = Utils.castView(view, R.id.et_code, "field 'mEtSmsCode'", EditText.class);
    smsCodeView = view;
    smsCodeWatcher = new PhoneLoginValidCodeTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(smsCodeWatcher);
    target.mTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'mTvPhoneTip'", TextView.class);
    target.mTvValidCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_valid_code_tip, "field 'mTvValidCodeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new PhoneLoginActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", SuperButton.class);
    getCodeView = view;
    view.setOnClickListener(new PhoneLoginActivityClickListener5(this, target));
    // iv_back and tv_user_agree are looked up only to attach click listeners; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PhoneLoginActivityClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onClick'");
    userAgreeView = view;
    view.setOnClickListener(new PhoneLoginActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared before the listeners are removed; the stored view references
    // stay valid until each one is detached.
    target.mRootLayout = null;
    target.mTvPhone = null;
    target.mRlLine = null;
    target.mBtnLogin = null;
    target.mIvWxLogin = null;
    target.mEtPhone = null;
    target.mTvInviteTip = null;
    target.mEtInviteCode = null;
    target.mEtSmsCode = null;
    target.mTvPhoneTip = null;
    target.mTvValidCodeTip = null;
    target.mIvClear = null;
    target.mBtnGetCode = null;

    rootLayoutView.setOnTouchListener(null);
    rootLayoutView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEditView = null;
    ((TextView) inviteCodeView).removeTextChangedListener(inviteCodeWatcher);
    inviteCodeWatcher = null;
    inviteCodeView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeWatcher);
    smsCodeWatcher = null;
    smsCodeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    userAgreeView.setOnClickListener(null);
    userAgreeView = null;
  }
}
