/*
 * Binds the fragment's single RecyclerView by the recycler_view id and clears it on unbind, which
 * may run only once.
 */
package com.dradeza.zenbeza.ui.kefu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class KeFuFragment_ViewBinding implements Unbinder {
  public KeFuFragment target;

  @UiThread
  public KeFuFragment_ViewBinding(KeFuFragment target, View source) {
    this.target = target;

    // Fails at bind time when the layout has no such id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's hold on the view.
    target.mRecyclerView = null;
  }
}
