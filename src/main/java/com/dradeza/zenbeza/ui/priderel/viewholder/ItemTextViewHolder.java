/*
 * List row holder that binds its tv_text view into textView through ButterKnife when it is
 * constructed, on top of BaseViewHolder's own view caching.
 */
package com.dradeza.zenbeza.ui.priderel.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class ItemTextViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_text)
    public TextView textView;

    public ItemTextViewHolder(@NotNull View view) {
        super(view);
        // Binding happens here in the constructor, so textView is set before any adapter code
        // reads it.
        ButterKnife.bind(this, view);
    }
}
