/*
 * Binds each collection record into one list row. It loads the record's small cover with a center
 * crop and 5dp rounded corners, and sets the checkbox's visibility and checked state from the
 * record's own flags. It also fills the title, subtitle and a formatted update time. Every view is
 * written on each bind, with empty text where the record has none, so a recycled row never keeps
 * another record's values.
 */
package com.dradeza.zenbeza.ui.studyrecord.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.studyrecord.CollectRecord;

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

public class CollectionAdapter extends BaseQuickAdapter<CollectRecord, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, @Nullable List<CollectRecord> mResourceList) {
        super(layoutResId, mResourceList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable CollectRecord mCollectRecord) {
        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind left in it.
        if (mCollectRecord  == null)
            return;
        ImageView imageView = baseViewHolder.getView(R.id.iv_head_image);
        // The crop runs before the corner rounding, so the rounded corners follow the cropped
        // bounds of the image.
        RequestOptions options = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5.0F))});
        // Loading through the application instance ties the request to the app's lifecycle rather
        // than to the screen showing this list.
        Glide.with(ZenbeZaApp.getInstance()).load(mCollectRecord.getCoverSmallImg()).apply(options).into(imageView);
        CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
        checkbox.setVisibility(mCollectRecord.isCheckBoxVisible() ? View.VISIBLE : View.GONE);
        // The checked state is set even when the box is hidden, so it always follows the record
        // and never a recycled row.
        checkbox.setChecked(mCollectRecord.isChecked());
        if (!TextUtils.isEmpty(mCollectRecord.getTitle())) {
            baseViewHolder.setText(R.id.tv_title, mCollectRecord.getTitle());
        } else {
            baseViewHolder.setText(R.id.tv_title, "");
        }
        if (!TextUtils.isEmpty(mCollectRecord.getSubTitle())) {
            baseViewHolder.setText(R.id.tv_sub_title, mCollectRecord.getSubTitle());
        } else {
            baseViewHolder.setText(R.id.tv_sub_title, "");
        }
        String updateTime = mCollectRecord.getUpdateTime();
        if (!TextUtils.isEmpty(updateTime)) {
            // updateTime is held as a string of digits; Long.parseLong turns it into the long that
            // formatDate needs, and a non-numeric value throws NumberFormatException here.
            baseViewHolder.setText(R.id.tv_date, DateUtils.formatDate(Long.parseLong(updateTime), "yyyy-MM-dd HH:mm:ss"));
        } else {
            baseViewHolder.setText(R.id.tv_date, "");
        }
    }

}
