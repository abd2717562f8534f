/*
 * ButterKnife binder for NickNameFragment: the constructor assigns the name field and attaches a
 * listener to the close icon, and unbind nulls the field and detaches that listener.
 */
package com.dradeza.zenbeza.ui.setting.person;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import app.injection.person.NickNameFragmentClickListener;

public class NickNameFragment_ViewBinding implements Unbinder {
    public NickNameFragment target;
    public View viewIvClose;

    @UiThread
    public NickNameFragment_ViewBinding(NickNameFragment target, View source) {
        this.target = target;
        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method \'onClick\'");
        viewIvClose = view;
        // viewIvClose keeps the close icon so unbind can remove this listener without looking the
        // view up again.
        view.setOnClickListener(new NickNameFragmentClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        NickNameFragment target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEtName = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
