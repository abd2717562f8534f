/*
 * Sets the six row view fields of CatalogueViewHolder from a row's root view and clears them again
 * on unbind.
 */
package com.dradeza.zenbeza.video.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class CatalogueViewHolder_ViewBinding implements Unbinder {
  public CatalogueViewHolder target;

  @UiThread
  public CatalogueViewHolder_ViewBinding(CatalogueViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and throws if its ID is absent under source or has another type, so
    // only a full row layout can be bound.
    target.mIdTv = Utils.findRequiredViewAsType(source, R.id.tv_course_id, "field 'mIdTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_status_play, "field 'mStatusIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTitleTv'", TextView.class);
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'mDurationTv'", TextView.class);
    target.mPlayNumTv = Utils.findRequiredViewAsType(source, R.id.tv_course_play_num, "field 'mPlayNumTv'", TextView.class);
    target.mCourseTypeTv = Utils.findRequiredViewAsType(source, R.id.iv_course_type, "field 'mCourseTypeTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogueViewHolder target = this.target;
    // A second unbind throws, since the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so a convert call on this holder would fail on the
    // first view it touches.
    target.mIdTv = null;
    target.mStatusIv = null;
    target.mTitleTv = null;
    target.mDurationTv = null;
    target.mPlayNumTv = null;
    target.mCourseTypeTv = null;
  }
}
