/*
 * Holds the image, title and subtitle views of a large home-page card row. ButterKnife.bind in the
 * constructor fills the three @BindView fields, so they stay null until that call returns.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.big;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class BigViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_big_image)
    public ImageView ivBigImage;
    @BindView(R.id.tv_big_title)
    public TextView tvBigTitle;
    @BindView(R.id.tv_big_sub_title)
    public TextView tvBigSubTitle;


    public BigViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
