/*
 * Connects EvneRioFragment's four view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor fills the fields. unbind nulls its own target and
 * then the fields, so a second unbind throws IllegalStateException.
 */
package com.dradeza.zenbeza.ui.evnerio.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvneRioFragment_ViewBinding implements Unbinder {
  public EvneRioFragment target;

  @UiThread
  public EvneRioFragment_ViewBinding(EvneRioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type. The quoted
    // field description names the failing field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.kind_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolBar'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvneRioFragment target = this.target;
    // Nulling target before the fields marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mCommonToolBar = null;
    target.mTvTitle = null;
  }
}
