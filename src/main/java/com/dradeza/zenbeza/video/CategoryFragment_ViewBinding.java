/*
 * Stores the RecyclerView found under video_category_list_view in the fragment's mRecyclerView
 * field, and throws during construction if that id is absent.
 */
package com.dradeza.zenbeza.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

/**
 * Binds the lesson list into the catalogue fragment; unbind() releases it and may run only once.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
    public CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_category_list_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryFragment target = this.target;
        // A null target means unbind() already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, the binding no longer refers to the fragment, so the fragment can be
        // collected while the binding lives on.
        this.target = null;

        target.mRecyclerView = null;
    }
}
