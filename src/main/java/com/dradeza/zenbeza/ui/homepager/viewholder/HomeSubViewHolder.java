/*
 * Wraps one home-page list row so its item view can be resized or collapsed. setVisibility edits
 * the row's current RecyclerView layout params in place and then reapplies them.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HomeSubViewHolder extends BaseViewHolder {
    public HomeSubViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void applyItemLayoutParams(RecyclerView.LayoutParams params) {
        itemView.setLayoutParams(params);
    }

    /**
     * A hidden row is set to GONE and also sized 0 by 0, so it takes no space in the list. Showing
     * it always resets the width to MATCH_PARENT and the height to WRAP_CONTENT, which replaces
     * any size given earlier through applyItemLayoutParams.
     */
    public void setVisibility(boolean isVisible) {
        // The cast requires the item view to already hold RecyclerView.LayoutParams.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }
}
