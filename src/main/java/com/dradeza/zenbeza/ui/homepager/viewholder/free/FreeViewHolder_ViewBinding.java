/*
 * Performs the lookups for FreeViewHolder. The constructor resolves four ids inside the source
 * view into the holder's fields, and unbind nulls those fields and the target reference so the
 * holder drops its views.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class FreeViewHolder_ViewBinding implements Unbinder {
  public FreeViewHolder target;

  @UiThread
  public FreeViewHolder_ViewBinding(FreeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent from source or the view
    // has another type, and the quoted field name appears in the error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.freeCardView, "field 'cardView'", CardView.class);
    target.ivFreeImage = Utils.findRequiredViewAsType(source, R.id.iv_free_image, "field 'ivFreeImage'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvFreePlayCount = Utils.findRequiredViewAsType(source, R.id.tv_free_play_count, "field 'tvFreePlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivFreeImage = null;
    target.tvTag = null;
    target.tvFreePlayCount = null;
  }
}
