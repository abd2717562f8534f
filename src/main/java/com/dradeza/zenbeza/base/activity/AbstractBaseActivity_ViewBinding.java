/*
 * ButterKnife binding for AbstractBaseActivity: the constructor looks up the toolbar, divider
 * line, title text and fragment container by id and assigns them to the activity's fields, and
 * unbind clears them again. Each lookup fails with an exception naming the field if the view is
 * absent or of the wrong type. unbind may run only once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.dradeza.zenbeza.base.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class AbstractBaseActivity_ViewBinding implements Unbinder {
    public AbstractBaseActivity target;

    @UiThread
    public AbstractBaseActivity_ViewBinding(AbstractBaseActivity target) {
        // With no root given, lookups search the window's decor view, which holds the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbstractBaseActivity_ViewBinding(AbstractBaseActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mline = Utils.findRequiredView(source, R.id.v_line, "field 'mline'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractBaseActivity target = this.target;
        // AbstractActivity.onDestroy nulls its unbinder after one call, so this check does not
        // fire in normal use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mline = null;
        target.mTitleTv = null;
        target.mFrameLayout = null;
    }
}
