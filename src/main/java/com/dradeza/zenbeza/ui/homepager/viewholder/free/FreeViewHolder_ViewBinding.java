package com.dradeza.zenbeza.ui.homepager.viewholder.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import c.a.g_2;

import com.dradeza.zenbeza.R;

public class FreeViewHolder_ViewBinding implements Unbinder {
  public FreeViewHolder target;

  @UiThread
  public FreeViewHolder_ViewBinding(FreeViewHolder target, View source) {
    this.target = target;

    // The card field is looked up by R.id.freeCardView; the other three ids must also exist in
    // source.
    target.cardView = g_2.c(source, R.id.freeCardView, "field 'cardView'", CardView.class);
    target.ivFreeImage = g_2.c(source, R.id.iv_free_image, "field 'ivFreeImage'", ImageView.class);
    target.tvTag = g_2.c(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvFreePlayCount = g_2.c(source, R.id.tv_free_play_count, "field 'tvFreePlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeViewHolder target = this.target;
    // After one unbind, target is null, so any further call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivFreeImage = null;
    target.tvTag = null;
    target.tvFreePlayCount = null;
  }
}
