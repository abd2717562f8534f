/*
 * Connects a TeacherQrCodeFragment to its layout. The constructor fills the QR image and number
 * fields and sends clicks on the save and copy buttons to two listener classes, one per button.
 * unbind clears the fields and detaches both listeners, and a second call throws because target is
 * already null. Each lookup is required, so a missing id fails at construction.
 */
package com.dradeza.zenbeza.ui.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import ui.teacher.TeacherQrClickListenerOne;
import ui.teacher.TeacherQrClickListenerTwo;

public class TeacherQrCodeFragment_ViewBinding implements Unbinder {
    public TeacherQrCodeFragment target;

    public View saveView;

    public View copyView;

    @UiThread
    public TeacherQrCodeFragment_ViewBinding(final TeacherQrCodeFragment target, final View sourceView) {
        this.target = target;

        target.mIvQrCode = Utils.findRequiredViewAsType(sourceView, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvWxNumber = Utils.findRequiredViewAsType(sourceView, R.id.tv_wx_number, "field 'mTvWxNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(sourceView, R.id.sb_save, "method 'onClick'");
        // The button is kept so unbind can detach its listener later.
        saveView = view;
        view.setOnClickListener(new TeacherQrClickListenerOne(this, target));
        view = Utils.findRequiredView(sourceView, R.id.sb_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new TeacherQrClickListenerTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherQrCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQrCode = null;
        target.mTvWxNumber = null;

        // Listeners are detached before the references are dropped, so neither button still
        // reaches the fragment through its listener.
        saveView.setOnClickListener(null);
        saveView = null;
        copyView.setOnClickListener(null);
        copyView = null;

    }
}
