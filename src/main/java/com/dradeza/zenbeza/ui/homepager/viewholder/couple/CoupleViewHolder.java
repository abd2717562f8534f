/*
 * Holds the image, title and play-count views of one couple row; ButterKnife.bind in the
 * constructor fills the three @BindView fields, and they stay null until it returns.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.couple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class CoupleViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_couple_image)
    public ImageView imageView;
    @BindView(R.id.tv_couple_title)
    public TextView tvTtile;
    @BindView(R.id.tv_couple_play_count)
    public TextView tvPlayCount;

    public CoupleViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
