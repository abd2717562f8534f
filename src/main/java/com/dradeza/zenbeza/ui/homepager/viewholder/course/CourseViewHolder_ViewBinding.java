/*
 * Performs the lookups for CourseViewHolder. The constructor resolves six ids inside the source
 * view, including the CardView, and stores each in the holder field of the same name. unbind then
 * nulls every one of those fields and the target reference, so the holder no longer keeps its
 * views.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class CourseViewHolder_ViewBinding implements Unbinder {
  public CourseViewHolder target;

  @UiThread
  public CourseViewHolder_ViewBinding(CourseViewHolder target, View source) {
    this.target = target;

    // Each call throws instead of returning null when the id is missing from source or its view is
    // not of the given class. The quoted string names the field in that error, so one bad id stops
    // the whole construction.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTtile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTtile'", TextView.class);
    target.tvSubTtile = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTtile'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseViewHolder target = this.target;
    // The first unbind clears target, so any later call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imageView = null;
    target.tvTtile = null;
    target.tvSubTtile = null;
    target.tvTag = null;
    target.tvPlayCount = null;
  }
}
