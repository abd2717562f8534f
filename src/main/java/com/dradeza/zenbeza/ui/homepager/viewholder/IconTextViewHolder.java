/*
 * Holds the icon and label views of one list row; ButterKnife.bind in the constructor fills both
 * @BindView fields from the row view by their ids.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class IconTextViewHolder extends BaseViewHolder {
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.text)
    public TextView text;

    public IconTextViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
