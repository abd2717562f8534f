/*
 * Holds one list item view and binds its ButterKnife-annotated members to that view as soon as the
 * holder is created.
 */
package com.dradeza.zenbeza.ui.evnerio.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class KindViewHolder extends BaseViewHolder {

    public KindViewHolder(@NotNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
