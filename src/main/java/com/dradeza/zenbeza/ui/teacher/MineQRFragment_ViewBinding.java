/*
 * Connects a MineQRFragment to its layout. The constructor fills the QR image and number fields
 * and routes clicks on the modify button to a MineQrClickListener, and unbind undoes all of it.
 * Each lookup is required, so a layout missing any of these ids fails in the constructor.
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

import ui.teacher.MineQrClickListener;

public class MineQRFragment_ViewBinding implements Unbinder {
    public MineQRFragment target;

    public View modifyWxView;

    @UiThread
    public MineQRFragment_ViewBinding(final MineQRFragment target, final View sourceView) {
        this.target = target;

        target.mIvQRcode = Utils.findRequiredViewAsType(sourceView, R.id.iv_qr_code, "field 'mIvQRcode'", ImageView.class);
        target.mTvWxNumber = Utils.findRequiredViewAsType(sourceView, R.id.tv_wx_number, "field 'mTvWxNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(sourceView, R.id.sb_modify_wx, "method 'onClick'");
        // The button is kept so unbind can detach its listener later.
        modifyWxView = view;
        view.setOnClickListener(new MineQrClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MineQRFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQRcode = null;
        target.mTvWxNumber = null;

        modifyWxView.setOnClickListener(null);
        modifyWxView = null;

    }
}
