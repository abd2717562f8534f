/*
 * Looks up the list and refresh views by id and stores them in the fragment's fields; both lookups
 * throw if an id is absent. unbind() nulls both fields and can run only once.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of the bill list views of fragment_bill.
 */
public class BillFragment_ViewBinding implements Unbinder {
    public BillFragment target;

    @UiThread
    public BillFragment_ViewBinding(BillFragment target, View source) {
        this.target = target;

        // The id recycler_view is looked up in the given source, so the source must be the
        // fragment's inflated root.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillFragment target = this.target;
        // Once target is null the bindings are gone; a repeat call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard holds even if nulling a field were to
        // fail partway.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
