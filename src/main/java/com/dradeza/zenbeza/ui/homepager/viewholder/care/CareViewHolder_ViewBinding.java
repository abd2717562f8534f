/*
 * Performs the lookups for CareViewHolder. The constructor resolves five ids inside the source
 * view and assigns each result to its holder field, and unbind later nulls those fields and the
 * target reference so the holder no longer keeps the views.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.care;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class CareViewHolder_ViewBinding implements Unbinder {
  public CareViewHolder target;

  @UiThread
  public CareViewHolder_ViewBinding(CareViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view is not of the given class, and the
    // quoted field name appears in the message. All five lookups therefore succeed, or
    // construction fails.
    target.ivCareImage = Utils.findRequiredViewAsType(source, R.id.iv_care_image, "field 'ivCareImage'", ImageView.class);
    target.tvCareTitle = Utils.findRequiredViewAsType(source, R.id.tv_care_title1, "field 'tvCareTitle'", TextView.class);
    target.tvCareSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_care_sub_title1, "field 'tvCareSubTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCarePlayCount = Utils.findRequiredViewAsType(source, R.id.tv_care_play_count, "field 'tvCarePlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareViewHolder target = this.target;
    // This guard lets unbind run only once per binding; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCareImage = null;
    target.tvCareTitle = null;
    target.tvCareSubTitle = null;
    target.tvTag = null;
    target.tvCarePlayCount = null;
  }
}
