/*
 * Performs the lookups for CoupleViewHolder. The constructor resolves three ids inside the source
 * view into the holder's fields, and unbind nulls them along with the target reference.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.couple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class CoupleViewHolder_ViewBinding implements Unbinder {
  public CoupleViewHolder target;

  @UiThread
  public CoupleViewHolder_ViewBinding(CoupleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null if the id is absent or has another type; the
    // quoted string names the field in the error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_couple_image, "field 'imageView'", ImageView.class);
    target.tvTtile = Utils.findRequiredViewAsType(source, R.id.tv_couple_title, "field 'tvTtile'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_couple_play_count, "field 'tvPlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupleViewHolder target = this.target;
    // A repeat unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTtile = null;
    target.tvPlayCount = null;
  }
}
