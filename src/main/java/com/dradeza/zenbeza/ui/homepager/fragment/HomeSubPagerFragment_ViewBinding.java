/*
 * Binds the home sub-page fragment's refresh layout and list, looked up by
 * home_pager_recycler_view rather than the plain list id, so its layouts must carry both ids.
 * Subclass bindings call this constructor first and extend unbind().
 */
package com.dradeza.zenbeza.ui.homepager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSubPagerFragment_ViewBinding implements Unbinder {
  public HomeSubPagerFragment target;

  @UiThread
  public HomeSubPagerFragment_ViewBinding(HomeSubPagerFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time when the layout lacks the id or the view has another
    // type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubPagerFragment target = this.target;
    // A second call is rejected; a subclass calling super.unbind() first inherits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields keeps the fragment from holding views after its view is destroyed.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
