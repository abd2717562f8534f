/*
 * Recycler list row holder that passes its item view to the base holder and then binds any
 * annotated view fields from it.
 */
package com.dradeza.zenbeza.ui.courselist.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CourseViewHolder extends BaseViewHolder {

    public CourseViewHolder(@NotNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
