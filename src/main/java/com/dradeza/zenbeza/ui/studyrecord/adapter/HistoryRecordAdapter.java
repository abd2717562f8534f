/*
 * Binds each history record into one list row in the same way as the collection list, except that
 * the cover prefers the large image and falls back to the small one. Title, subtitle, checkbox and
 * update time are all rewritten on every bind, with empty text where the record has none, so
 * recycled rows carry nothing over.
 */
package com.dradeza.zenbeza.ui.studyrecord.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.studyrecord.HistoryRecord;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.image.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecord, BaseViewHolder> {

    public HistoryRecordAdapter(int layoutResId, @Nullable List<HistoryRecord> mList) {
        super(layoutResId, mList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable HistoryRecord mHistoryRecord) {
        // A null item leaves the row exactly as the previous bind left it.
        if (mHistoryRecord  == null)
            return;
        ImageView imageView = baseViewHolder.getView(R.id.iv_head_image);
        RequestOptions options = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5.0F))});
        // Example: coverImg empty and coverSmallImg "s.jpg" loads "s.jpg"; a non-empty coverImg is
        // used as is and the small image is ignored.
        String coverImg = mHistoryRecord.getCoverImg();
        if (TextUtils.isEmpty(coverImg)) {
            //大图为空，取小图
            coverImg = mHistoryRecord.getCoverSmallImg();
        }
        Glide.with(ZenbeZaApp.getInstance()).load(coverImg).apply(options).into(imageView);
        CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        checkbox.setVisibility(mHistoryRecord.isCheckBoxVisible() ? View.VISIBLE : View.GONE);
        // Checked state is written even when the box is hidden, so a reused row cannot show a
        // stale tick.
        checkbox.setChecked(mHistoryRecord.isChecked());
        if (!TextUtils.isEmpty(mHistoryRecord.getTitle())) {
            baseViewHolder.setText(R.id.tv_title, mHistoryRecord.getTitle());
        } else {
            baseViewHolder.setText(R.id.tv_title, "");
        }
        if (!TextUtils.isEmpty(mHistoryRecord.getSubTitle())) {
            baseViewHolder.setText(R.id.tv_sub_title, mHistoryRecord.getSubTitle());
        } else {
            baseViewHolder.setText(R.id.tv_sub_title, "");
        }
        // The string is parsed with Long.parseLong before formatting, so a non-numeric updateTime
        // throws NumberFormatException; writing through the TextView has the same effect as
        // setText on the holder.
        if (!TextUtils.isEmpty(mHistoryRecord.getUpdateTime())) {
            TextView textView = baseViewHolder.getView(R.id.tv_date);
            textView.setText(DateUtils.formatDate(Long.parseLong(mHistoryRecord.getUpdateTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            baseViewHolder.setText(R.id.tv_date, "");
        }

    }

}
