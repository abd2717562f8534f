/*
 * ButterKnife binding for AbstractTabActivity that, on construction, finds the toolbar, title
 * text, EnhanceTabLayout and ViewPager by id and stores them in the activity's fields, failing
 * with an exception that names the field when a view is missing or has another type. unbind nulls
 * the same four fields so the destroyed activity no longer holds its views, and throws
 * IllegalStateException if called a second time. AbstractActivity calls it once, in onDestroy.
 */
package com.dradeza.zenbeza.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.widget.EnhanceTabLayout;

public class AbstractTabActivity_ViewBinding implements Unbinder {
    public AbstractTabActivity target;

    @UiThread
    public AbstractTabActivity_ViewBinding(AbstractTabActivity target) {
        // Uses the decor view as root so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbstractTabActivity_ViewBinding(AbstractTabActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'mTabLayout'", EnhanceTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractTabActivity target = this.target;
        // Guards against a second unbind; AbstractActivity nulls its reference after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleTv = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
