/*
 * Row holder for a text tag. The constructor binds sbTextTag from the item view, so the field can
 * be used as soon as the holder exists.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.text;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

import top.androidman.SuperButton;

public class TextViewHolder extends BaseViewHolder {

    @BindView(R.id.sb_text_tag)
    public SuperButton sbTextTag;

    public TextViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
