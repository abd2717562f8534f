/*
 * Binds CoursePayFragment's views and clicks. The constructor looks up each annotated view in
 * source and writes it into the fragment's fields. It also attaches click listeners to the Alipay
 * row, the WeChat Pay row and the pay button. unbind undoes all of this and can run only once per
 * binding.
 */
package com.dradeza.zenbeza.ui.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import injector.course.CoursePayClickListener;
import injector.course.CoursePayClickListener2;
import injector.course.CoursePayClickListener3;

public class CoursePayFragment_ViewBinding implements Unbinder {

    public CoursePayFragment target;
    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    public View aliPayView;
    public View wxPayView;
    public View payButtonView;

    @UiThread
    public CoursePayFragment_ViewBinding(CoursePayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted text names the field in that error.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mCbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'mCbAli'", CheckBox.class);
        target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAliPay' and method 'onClick'");
        target.mRlAliPay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAliPay'", RelativeLayout.class);
        aliPayView = view;
        view.setOnClickListener(new CoursePayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'mRlWxPay' and method 'onClick'");
        target.mRlWxPay = Utils.castView(view, R.id.rl_wxpay, "field 'mRlWxPay'", RelativeLayout.class);
        wxPayView = view;
        view.setOnClickListener(new CoursePayClickListener2(this, target));
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        // The pay button has no field in the fragment; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.sb_pay, "method 'onClick'");
        payButtonView = view;
        view.setOnClickListener(new CoursePayClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePayFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mCbAli = null;
        target.mCbWx = null;
        target.mRlAliPay = null;
        target.mRlWxPay = null;
        target.mTvTotalPrice = null;

        // The listeners are cleared so the views stop holding objects that were created with this
        // binding and the fragment.
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        wxPayView.setOnClickListener(null);
        wxPayView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }
}
