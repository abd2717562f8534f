/*
 * Sets SearchLinkViewHolder's spinner and name fields from a row view and nulls them again on
 * unbind.
 */
package com.dradeza.zenbeza.video.link;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class SearchLinkViewHolder_ViewBinding implements Unbinder {
  public SearchLinkViewHolder target;

  @UiThread
  public SearchLinkViewHolder_ViewBinding(SearchLinkViewHolder target, View source) {
    this.target = target;

    // Both views are required. A missing ID or a wrong type fails with an error naming the field.
    target.barLoading = Utils.findRequiredViewAsType(source, R.id.bar_link_loading, "field 'barLoading'", ProgressBar.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_text, "field 'tvLinkName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLinkViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLoading = null;
    target.tvLinkName = null;
  }
}
