/*
 * Connects a ModifyTeacherFragment to its layout. The QR image and the add label are both fields
 * and click targets, so each is found once, cast to its type and given its own listener. The
 * number field is only stored, and the save button is only a click target. unbind clears the three
 * fields and detaches the three listeners, and it may run only once.
 */
package com.dradeza.zenbeza.ui.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import ui.teacher.ModifyTeacherClickListenerOne;
import ui.teacher.ModifyTeacherClickListenerTwo;
import ui.teacher.ModifyTeacherClickListenerThree;

public class ModifyTeacherFragment_ViewBinding implements Unbinder {
    public ModifyTeacherFragment target;

    public View qrCodeView;

    public View addView;

    public View saveWxView;

    @UiThread
    public ModifyTeacherFragment_ViewBinding(final ModifyTeacherFragment target, final View sourceView) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // of the requested class; the field name goes into the message.
        view = Utils.findRequiredView(sourceView, R.id.iv_qr_code, "field 'mIvQRcode' and method 'onClick'");
        target.mIvQRcode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQRcode'", ImageView.class);
        qrCodeView = view;
        // Each listener gets this binding and the target; the three listener classes match the
        // three clickable views one to one.
        view.setOnClickListener(new ModifyTeacherClickListenerOne(this, target));
        view = Utils.findRequiredView(sourceView, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new ModifyTeacherClickListenerTwo(this, target));
        // The number field takes no clicks, so it is only looked up and cast in one step.
        target.mEtWxNumber = Utils.findRequiredViewAsType(sourceView, R.id.et_wx_number, "field 'mEtWxNumber'", EditText.class);
        view = Utils.findRequiredView(sourceView, R.id.sb_save_wx, "method 'onClick'");
        saveWxView = view;
        view.setOnClickListener(new ModifyTeacherClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyTeacherFragment target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQRcode = null;
        target.mTvAdd = null;
        target.mEtWxNumber = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // reach the fragment through a listener.
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        addView.setOnClickListener(null);
        addView = null;
        saveWxView.setOnClickListener(null);
        saveWxView = null;

    }
}
