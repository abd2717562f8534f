/*
 * Binds a list fragment's refresh layout and RecyclerView to its fields when its view is built,
 * and clears them on unbind. The constructor must run before the fields are used; unbind() works
 * once, after which the binding has no target.
 */
package com.dradeza.zenbeza.base.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of the list views of fragment_abstract_list.
 */
public class AbstractQuickFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is what marks the binding as already cleared.
     */
    public AbstractQuickFragment target;

    @UiThread
    public AbstractQuickFragment_ViewBinding(AbstractQuickFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails at bind time when the id is missing or the view has
        // another type; the quoted field name appears in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractQuickFragment target = this.target;
        // A second unbind() is rejected rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the fragment from holding onto views after its view
        // is gone.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
