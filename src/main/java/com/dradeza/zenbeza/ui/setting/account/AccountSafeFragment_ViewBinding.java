/*
 * Connects an AccountSafeFragment to its inflated layout. The constructor fills the seven text
 * fields and gives the phone, Alipay and WeChat rows each a listener built from this binding and
 * the fragment. Those rows are kept so unbind can detach the listeners. unbind clears everything
 * and throws if called a second time.
 */
package com.dradeza.zenbeza.ui.setting.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import app.account.callback.AccountSafeClickListener;
import app.account.callback.ModifyPhoneClickListener;
import app.account.callback.PhoneBindClickListener;

public class AccountSafeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the double-unbind check tests.
   */
  public AccountSafeFragment target;

  public View aliPayView;

  public View phoneView;

  public View wxView;

  @UiThread
  public AccountSafeFragment_ViewBinding(final AccountSafeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the string names the field in
    // that error.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.mTvWxStatus = Utils.findRequiredViewAsType(source, R.id.tv_wx_status, "field 'mTvWxStatus'", TextView.class);
    target.mTvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAliPay'", TextView.class);
    target.mTvAliStatus = Utils.findRequiredViewAsType(source, R.id.tv_ali_status, "field 'mTvAliStatus'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status, "field 'mTvPhoneStatus'", TextView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    // The listeners go as follows: rl_phone gets AccountSafeClickListener, rl_alipay gets
    // ModifyPhoneClickListener and rl_wx gets PhoneBindClickListener.
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new AccountSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    aliPayView = view;
    view.setOnClickListener(new ModifyPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onClick'");
    wxView = view;
    view.setOnClickListener(new PhoneBindClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeFragment target = this.target;
    // A repeated call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.mTvWxStatus = null;
    target.mTvAliPay = null;
    target.mTvAliStatus = null;
    target.mTvPhone = null;
    target.mTvPhoneStatus = null;
    target.mTvRule = null;

    // Click listeners are detached before each row reference is dropped, so later clicks no longer
    // reach the fragment.
    phoneView.setOnClickListener(null);
    phoneView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
