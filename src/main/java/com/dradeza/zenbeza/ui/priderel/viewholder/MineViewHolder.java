/*
 * Plain BaseViewHolder that also runs ButterKnife binding on its view during construction. It
 * declares no bound fields of its own.
 */
package com.dradeza.zenbeza.ui.priderel.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MineViewHolder extends BaseViewHolder {

    public MineViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
