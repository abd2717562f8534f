/*
 * Holds the spinner and name text of one device row, bound when the holder is built.
 */
package com.dradeza.zenbeza.video.link;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class SearchLinkViewHolder extends BaseViewHolder {
    @BindView(R.id.bar_link_loading)
    public ProgressBar barLoading;
    @BindView(R.id.tv_link_text)
    public TextView tvLinkName;

    public SearchLinkViewHolder(@NotNull View view) {
        super(view);
        // Binds unconditionally, so every view passed in must contain both IDs or construction
        // fails.
        ButterKnife.bind(this, view);
    }
}
