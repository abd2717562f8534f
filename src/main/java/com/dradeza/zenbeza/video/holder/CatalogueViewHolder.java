package com.dradeza.zenbeza.video.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;

import org.jetbrains.annotations.NotNull;

/**
 * Row holder for the chapter list. Its fields are filled by ButterKnife from the row view in the
 * constructor.
 */
public class CatalogueViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_course_id)
    public TextView mIdTv;
    @BindView(R.id.iv_status_play)
    public ImageView mStatusIv;
    @BindView(R.id.tv_course_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_course_duration)
    public TextView mDurationTv;
    @BindView(R.id.tv_course_play_num)
    public TextView mPlayNumTv;
    @BindView(R.id.iv_course_type)
    public ImageView mCourseTypeTv;

    public CatalogueViewHolder(@NotNull View view) {
        super(view);
        // Runs right after super(view) so the fields are set before the adapter's convert() reads
        // them. The adapter builds its loading and empty views with this holder too: those have no
        // row views to bind.
        if (view.findViewById(R.id.tv_course_id) != null) ButterKnife.bind(this, view);
    }
}
