/*
 * Attaches a HotSearchFragment to views found under a root view that the caller supplies. Four
 * views are assigned to the fragment's fields. The delete icon is also assigned to a field and
 * given a click listener, and its view is kept here. unbind clears the fragment's fields and that
 * listener, so the fragment holds no views after teardown. unbind throws if it is called a second
 * time.
 */
package com.dradeza.zenbeza.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import app.di.search.HotSearchClickListener;

public class HotSearchFragment_ViewBinding implements Unbinder {
  public HotSearchFragment target;

  public View deleteView;

  @UiThread
  public HotSearchFragment_ViewBinding(final HotSearchFragment target, View source) {
    this.target = target;

    target.mTvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'mTvHotSearch'", TextView.class);
    target.mTvHistorySearch = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'mTvHistorySearch'", TextView.class);
    target.mHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'mHotRecyclerView'", RecyclerView.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler_view, "field 'mHistoryRecyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDetete' and method 'onClick'");
    // Casts the found view to ImageView and fails with the given description if it has another
    // type.
    target.mIvDetete = Utils.castView(view, R.id.iv_delete, "field 'mIvDetete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new HotSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchFragment target = this.target;
    // Guards against a second unbind, since the views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHotSearch = null;
    target.mTvHistorySearch = null;
    target.mHotRecyclerView = null;
    target.mHistoryRecyclerView = null;
    target.mIvDetete = null;

    // Detaching the listener stops a later tap from reaching the fragment through this binding.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
