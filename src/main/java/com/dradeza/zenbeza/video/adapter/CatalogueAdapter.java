/*
 * Fills each course chapter row of a BaseQuickAdapter list and marks the row whose chapter id
 * equals selectedId. setSelectedId only stores the value, so callers must refresh the list for the
 * highlight to move.
 */
package com.dradeza.zenbeza.video.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.video.holder.CatalogueViewHolder;

import app.util.AppUtils;
import d.o.a.m.model.CourseChapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CatalogueAdapter extends BaseQuickAdapter<CourseChapter, CatalogueViewHolder> {
    /**
     * Starts at 0 until set, so a chapter whose id is 0 would count as selected.
     */
    public int selectedId;

    public CatalogueAdapter(int layoutResId, @Nullable List<CourseChapter> data) {
        super(layoutResId, data);
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public void convert(@NotNull CatalogueViewHolder holder, @Nullable CourseChapter courseChapter) {
        // A null item is skipped, and the holder's views are left as they were.
        if (courseChapter == null) {
            return;
        }
        holder.mIdTv.setText(String.valueOf(courseChapter.sortNum));
        // Selection drives two views: the play icon shows only on the selected chapter, and the
        // title is switched into its selected state.
        holder.mStatusIv.setVisibility(selectedId == courseChapter.id ? View.VISIBLE : View.GONE);
        holder.mTitleTv.setSelected(selectedId == courseChapter.id);
        holder.mTitleTv.setText(courseChapter.title);
        // The duration text formats tryLongtime through a string resource, and the play count goes
        // through AppUtils.formatCount.
        holder.mDurationTv.setText(ZenbeZaApp.getInstance().getResources().getString(R.string.video_duration_tips, courseChapter.tryLongtime));
        holder.mPlayNumTv.setText(AppUtils.formatCount(courseChapter.falseNum));
        // needPay picks the badge: 0 gives the free icon, 11 the vip icon and 12 the no-pay icon.
        // Any other value leaves the image as it was.
        if (courseChapter.needPay == 0) {
            holder.mCourseTypeTv.setImageResource(R.drawable.icon_course_free);
        } else if (courseChapter.needPay == 11) {
            holder.mCourseTypeTv.setImageResource(R.drawable.icon_course_vip);
        } else if (courseChapter.needPay == 12) {
            holder.mCourseTypeTv.setImageResource(R.drawable.icon_course_no_pay);
        }
    }
}
