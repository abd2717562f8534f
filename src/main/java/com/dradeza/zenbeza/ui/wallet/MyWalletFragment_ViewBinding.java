/*
 * Connects MyWalletFragment to its layout. The constructor binds the balance and income text views
 * and puts click listeners on the withdraw button and the bill row, keeping both views so unbind
 * can detach them. unbind clears the fragment's fields and both listeners, and a second call
 * throws IllegalStateException.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import ui.wallet.MyWalletClickListenerOne;
import ui.wallet.MyWalletClickListenerTwo;

public class MyWalletFragment_ViewBinding implements Unbinder {
  public MyWalletFragment target;

  public View viewSbWithDraw;

  public View viewRlBill;

  @UiThread
  public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
    this.target = target;

    View view;
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    // The fragment has no field for this view, so only viewSbWithDraw keeps it; the bill row below
    // is handled the same way.
    view = Utils.findRequiredView(source, R.id.sb_with_draw, "method 'onClick'");
    viewSbWithDraw = view;
    // Each view gets its own listener class, built from this binding and the target.
    view.setOnClickListener(new MyWalletClickListenerOne(this,
      target));
    view = Utils.findRequiredView(source, R.id.rl_bill, "method 'onClick'");
    viewRlBill = view;
    view.setOnClickListener(new MyWalletClickListenerTwo(this,
      target));
  }

  @Override
  @CallSuper
  public void unbind() {
    final MyWalletFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvBalance = null;
    target.mTvIncome = null;

    // Both listeners are detached, so a click after unbind no longer reaches the fragment.
    viewSbWithDraw.setOnClickListener(null);
    viewSbWithDraw = null;
    viewRlBill.setOnClickListener(null);
    viewRlBill = null;
  }
}
