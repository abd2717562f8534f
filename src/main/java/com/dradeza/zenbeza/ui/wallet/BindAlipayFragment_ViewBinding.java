/*
 * Connects BindAlipayFragment to its layout. The constructor finds the two inputs and the button
 * in source, writes them into the fragment's fields and puts a click listener on the button.
 * unbind undoes this and may run only once after construction.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import ui.wallet.BindAlipayClickListener;

public class BindAlipayFragment_ViewBinding implements Unbinder {
  public BindAlipayFragment target;

  public View viewBtnBind;

  @UiThread
  public BindAlipayFragment_ViewBinding(final BindAlipayFragment target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // The button view is also kept in viewBtnBind so unbind can detach its listener after the
    // fragment's own field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    viewBtnBind = view;
    view.setOnClickListener(new BindAlipayClickListener(this,
      target));
  }

  @Override
  @CallSuper
  public void unbind() {
    final BindAlipayFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first so the binding no longer holds the fragment even while the remaining
    // fields are being cleared.
    this.target = null;

    target.mEtAccount = null;
    target.mEtName = null;
    target.mBtnBind = null;

    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}
