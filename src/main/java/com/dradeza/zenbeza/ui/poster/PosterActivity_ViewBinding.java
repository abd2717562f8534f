/*
 * Wires a PosterActivity to its layout. The constructor looks up five views by id and stores them
 * in the activity's fields. It also attaches a click listener to three more views and keeps those
 * three in its own fields. unbind reverses all of this: it nulls the activity's view fields,
 * detaches the listeners and drops its own references, so no views are held after teardown. A
 * required view that cannot be found makes the lookup throw, so the layout must already be set
 * when the binding is built.
 */
package com.dradeza.zenbeza.ui.poster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import poster.PosterActivity_ClickListener1;
import poster.PosterActivity_ClickListener2;
import poster.PosterActivity_ClickListener3;

public class PosterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as already cleared.
   */
  public PosterActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on the poster view.
   */
  public View posterView;

  public View linkView;

  public View downView;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlShareType = Utils.findRequiredViewAsType(source, R.id.ll_share_type, "field 'mLlShareType'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_icon_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    // Each of the three clickable views gets its own listener object, built from this binding and
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_link, "method 'onClick'");
    linkView = view;
    view.setOnClickListener(new PosterActivity_ClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    downView = view;
    view.setOnClickListener(new PosterActivity_ClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_poster, "method 'onClick'");
    posterView = view;
    view.setOnClickListener(new PosterActivity_ClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are touched, so any later unbind call hits the check above.
    this.target = null;

    target.mViewPager = null;
    target.mLlShareType = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mTitleTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // this binding or the activity.
    linkView.setOnClickListener(null);
    linkView = null;
    downView.setOnClickListener(null);
    downView = null;
    posterView.setOnClickListener(null);
    posterView = null;
  }
}
