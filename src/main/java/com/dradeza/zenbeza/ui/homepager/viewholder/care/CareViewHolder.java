/*
 * Holds the image, title, subtitle, tag and play-count views of one care row. ButterKnife.bind in
 * the constructor fills all five @BindView fields from the row view; tv_tag is looked up only
 * inside this row, so other layouts may reuse the same id.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.care;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class CareViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_care_image)
    public ImageView ivCareImage;
    @BindView(R.id.tv_care_title1)
    public TextView tvCareTitle;
    @BindView(R.id.tv_care_sub_title1)
    public TextView tvCareSubTitle;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_care_play_count)
    public TextView tvCarePlayCount;

    public CareViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
