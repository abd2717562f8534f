/*
 * ButterKnife binding for ShareViewHolder: the constructor finds both views in the source view and
 * stores them in the holder's fields, and unbind clears those fields again.
 */
package com.dradeza.zenbeza.common.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class ShareViewHolder_ViewBinding implements Unbinder {
  public ShareViewHolder target;

  @UiThread
  public ShareViewHolder_ViewBinding(ShareViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
