/*
 * Holds the card, image, title, subtitle, tag and play-count views of one course row.
 * ButterKnife.bind in the constructor fills all six @BindView fields from the row view; the ids
 * are searched only within that row, so shared ids such as tv_tag do not clash between layouts.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

public class CourseViewHolder extends BaseViewHolder {

    @BindView(R.id.cardView)
    public CardView cardView;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.tv_title)
    public TextView tvTtile;
    @BindView(R.id.tv_sub_title)
    public TextView tvSubTtile;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_play_count)
    public TextView tvPlayCount;

    public CourseViewHolder(@NotNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
