package com.dradeza.zenbeza.common.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

/**
 * The holder's views are bound by ButterKnife in the constructor, so ivIcon and tvTitle are set as
 * soon as the holder exists.
 */
public class ShareViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_share_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_share_text)
    public TextView tvTitle;

    public ShareViewHolder(@NotNull View view) {
        super(view);
        // Must run after super(view); through ShareViewHolder_ViewBinding it looks both ids up in
        // the row and throws if either is missing.
        ButterKnife.bind(this, view);
    }
}
