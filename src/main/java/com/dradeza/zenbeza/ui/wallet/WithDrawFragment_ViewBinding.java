/*
 * Binds a WithDrawFragment's layout into its fields and attaches its input and click handlers. The
 * constructor finds each required view by id, casts it and stores it in the fragment. It also
 * keeps the views that received listeners, and the text watcher instance, so unbind can detach
 * exactly those. unbind clears the target first, so a second call throws instead of running twice.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import ui.wallet.WithDrawClickListenerOne;
import ui.wallet.WithDrawClickListenerTwo;
import ui.wallet.WithDrawPhoneWatcher;

import top.androidman.SuperButton;

public class WithDrawFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been released.
     */
    public WithDrawFragment target;

    /**
     * These views and the watcher are held only so unbind can remove the same listeners it added.
     */
    public View etMoneyView;
    public TextWatcher moneyWatcher;
    public View sureView;
    public View allMoneyView;

    @UiThread
    public WithDrawFragment_ViewBinding(final WithDrawFragment target, View source) {
        this.target = target;

        target.mFlAliPay = Utils.findRequiredViewAsType(source, R.id.fl_ali_pay, "field 'mFlAliPay'", FrameLayout.class);
        target.mTvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'mTvAliPay'", TextView.class);
        target.mFlWxPay = Utils.findRequiredViewAsType(source, R.id.fl_wx_pay, "field 'mFlWxPay'", FrameLayout.class);
        target.mTvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'mTvWxPay'", TextView.class);
        target.mTvWithDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_money, "field 'mTvWithDrawMoney'", TextView.class);
        // The amount field is looked up once, then used both as the fragment's EditText and as the
        // host for the text watcher.
        View view = Utils.findRequiredView(source, R.id.et_money, "field 'mEtMoney' and method 'onPhoneChanged'");
        target.mEtMoney = Utils.castView(view, R.id.et_money, "field 'mEtMoney'", EditText.class);
        etMoneyView = view;
        // The watcher goes in a field because removeTextChangedListener needs the very instance
        // that was added.
        moneyWatcher = new WithDrawPhoneWatcher(this, target);
        ((TextView) view).addTextChangedListener(moneyWatcher);
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sb_sure, "field 'mSbSure' and method 'onClick'");
        target.mSbSure = Utils.castView(view, R.id.sb_sure, "field 'mSbSure'", SuperButton.class);
        sureView = view;
        view.setOnClickListener(new WithDrawClickListenerOne(this, target));
        // tv_all_money has no fragment field; it only gets a click listener, so this binding is
        // its only reference.
        view = Utils.findRequiredView(source, R.id.tv_all_money, "method 'onClick'");
        allMoneyView = view;
        view.setOnClickListener(new WithDrawClickListenerTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and nulled before its fields are cleared, so a repeated call fails
        // on the check above.
        WithDrawFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mFlAliPay = null;
        target.mTvAliPay = null;
        target.mFlWxPay = null;
        target.mTvWxPay = null;
        target.mTvWithDrawMoney = null;
        target.mEtMoney = null;
        target.mTvRule = null;
        target.mSbSure = null;

        ((TextView) etMoneyView).removeTextChangedListener(moneyWatcher);
        moneyWatcher = null;
        etMoneyView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        allMoneyView.setOnClickListener(null);
        allMoneyView = null;
    }
}
