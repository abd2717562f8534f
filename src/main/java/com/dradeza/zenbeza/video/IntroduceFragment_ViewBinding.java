/*
 * Binds the fragment's WebView from its layout by id and clears it on unbind. The constructor
 * throws if the view is missing. unbind nulls the target first, so a second call throws.
 */
package com.dradeza.zenbeza.video;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
    public IntroduceFragment target;

    @UiThread
    public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_course_detail, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
    }
}
