/*
 * Holds the card, image, tag and play-count views of one free-content row. ButterKnife.bind in the
 * constructor fills the four @BindView fields from the row view; the card is found by the id
 * freeCardView, not by the cardView id the course row uses.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class FreeViewHolder extends BaseViewHolder {
    @BindView(R.id.freeCardView)
    public CardView cardView;
    @BindView(R.id.iv_free_image)
    public ImageView ivFreeImage;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_free_play_count)
    public TextView tvFreePlayCount;

    public FreeViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
