/*
 * Performs the view lookups for BigViewHolder. The constructor finds each view by id inside the
 * source view and stores it in the holder's matching field, and unbind clears those fields and the
 * held target. ButterKnife.bind finds this class by the holder's class name.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.big;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class BigViewHolder_ViewBinding implements Unbinder {
  public BigViewHolder target;

  @UiThread
  public BigViewHolder_ViewBinding(BigViewHolder target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent from source or its view
    // has another type; the quoted string names the field in that error.
    target.ivBigImage = Utils.findRequiredViewAsType(source, R.id.iv_big_image, "field 'ivBigImage'", ImageView.class);
    target.tvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'tvBigTitle'", TextView.class);
    target.tvBigSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_sub_title, "field 'tvBigSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImage = null;
    target.tvBigTitle = null;
    target.tvBigSubTitle = null;
  }
}
