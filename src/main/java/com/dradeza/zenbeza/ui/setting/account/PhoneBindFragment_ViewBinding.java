/*
 * ButterKnife binder for PhoneBindFragment: the constructor assigns the phone label and attaches a
 * listener to the replace button, and unbind nulls the label and detaches that listener.
 */
package com.dradeza.zenbeza.ui.setting.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import app.account.callback.PhoneBindViewClickListener;

public class PhoneBindFragment_ViewBinding implements Unbinder {
    public PhoneBindFragment target;
    public View viewSbReplace;

    @UiThread
    public PhoneBindFragment_ViewBinding(PhoneBindFragment target, View source) {
        this.target = target;
        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sb_replace, "method \'onClick\'");
        viewSbReplace = view;
        // The listener is given both this binder and the fragment; viewSbReplace keeps the button
        // so unbind can detach it without another lookup.
        view.setOnClickListener(new PhoneBindViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        PhoneBindFragment target = this.target;
        // A second unbind call fails here, because target is set to null on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvPhone = null;
        viewSbReplace.setOnClickListener(null);
        viewSbReplace = null;
    }
}
