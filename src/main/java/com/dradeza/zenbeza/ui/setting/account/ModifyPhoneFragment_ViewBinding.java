/*
 * Connects a ModifyPhoneFragment to its inflated layout. The constructor fills the four fields and
 * attaches a PhoneTextWatcher to et_phone. It also gives btn_get_code and sb_sure their own click
 * listeners, each built from this binding and the fragment. The views and the watcher are kept in
 * fields so unbind can detach them. unbind may run only once per binding.
 */
package com.dradeza.zenbeza.ui.setting.account;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.widget.FixedEditText;

import app.account.callback.PhoneTextWatcher;
import app.account.callback.ModifyPhoneClickAction;
import app.account.callback.ModifyPhoneClickHandler;

import top.androidman.SuperButton;

public class ModifyPhoneFragment_ViewBinding implements Unbinder {
  public ModifyPhoneFragment target;

  public View phoneView;

  /**
   * Kept so unbind can remove the same watcher instance from phoneView.
   */
  public TextWatcher phoneTextWatcher;

  public View getCodeView;

  public View sureView;

  @UiThread
  public ModifyPhoneFragment_ViewBinding(final ModifyPhoneFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the text watcher; castView throws if the view is not a
    // FixedEditText.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneChanged'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", FixedEditText.class);
    phoneView = view;
    // The watcher is built from this binding and the fragment and is attached to et_phone as a
    // TextView.
    phoneTextWatcher = new PhoneTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.mSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsCode'", FixedEditText.class);
    target.mTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'mTvPhoneTip'", TextView.class);
    // Like et_phone, btn_get_code is both a field and a click target; castView checks it is a
    // SuperButton.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", SuperButton.class);
    getCodeView = view;
    view.setOnClickListener(new ModifyPhoneClickAction(this, target));
    // sb_sure is only a click target with no field, and it gets ModifyPhoneClickHandler.
    view = Utils.findRequiredView(source, R.id.sb_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new ModifyPhoneClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mSmsCode = null;
    target.mTvPhoneTip = null;
    // After the fields are cleared, the stored watcher is removed from phoneView before both
    // references are dropped.
    target.mBtnGetCode = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    // Click listeners are detached before each view reference is dropped.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
