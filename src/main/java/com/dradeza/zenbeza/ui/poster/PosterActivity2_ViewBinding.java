/*
 * Binds PosterActivity2's views. The constructor looks up each required view by id, stores it in
 * the activity's fields, and attaches click listeners for back and save that hold both this
 * binding and the activity. unbind clears those fields and listeners, and it throws if called
 * again after the target has been cleared.
 */
package com.dradeza.zenbeza.ui.poster;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import poster.PosterActivity2_ClickListener1;
import poster.PosterActivity2_ClickListener2;
import com.dradeza.zenbeza.R;

public class PosterActivity2_ViewBinding implements Unbinder {
  public PosterActivity2 target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  public View backView;
  public View saveView;

  @UiThread
  public PosterActivity2_ViewBinding(PosterActivity2 activity) {
    // Uses the window's decor view as the root for every id lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity2_ViewBinding(PosterActivity2 target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_icon_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PosterActivity2_ClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new PosterActivity2_ClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterActivity2 target = this.target;
    // A null target means unbind already ran, so a second call fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mImageView = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
