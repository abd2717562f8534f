/*
 * Looks up SignFragment's task list, sign-in popup and added-points text in the inflated layout,
 * and clears those fields again on unbind.
 */
package com.dradeza.zenbeza.ui.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class SignFragment_ViewBinding implements Unbinder {
  public SignFragment target;

  @UiThread
  public SignFragment_ViewBinding(SignFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or belongs to a view of a different
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewSign = Utils.findRequiredViewAsType(source, R.id.view_sign, "field 'mViewSign'", LinearLayout.class);
    target.mTvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'mTvAddNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewSign = null;
    target.mTvAddNum = null;
  }
}
