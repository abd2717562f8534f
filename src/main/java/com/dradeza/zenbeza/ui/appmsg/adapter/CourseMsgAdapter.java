/*
 * Binds one course message per row: a cover thumbnail, title, subtitle and formatted creation
 * time. Every view is written on each bind of a non-null item, so a recycled row shows nothing
 * left over from its previous item.
 */
package com.dradeza.zenbeza.ui.appmsg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.appmsg.AppMsg;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.image.RoundedCornersTransformation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseMsgAdapter extends BaseQuickAdapter<AppMsg, BaseViewHolder> {

    public CourseMsgAdapter(int layoutResId, @Nullable List<AppMsg> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable AppMsg item) {
        // A null item returns before any view is touched, so the row keeps whatever the holder
        // last showed.
        if (item == null) return;

        // Each view is filled when its field is non-empty. Otherwise the view is cleared.
        ImageView iv = helper.getView(R.id.iv_head_image);
        if (!TextUtils.isEmpty(item.getCoverSmallImg())) {
            // The cover is first center-cropped to the view and then given 5 dp rounded corners.
            // Cropping after rounding would cut the corners away.
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5.0F)));
            Glide.with(ZenbeZaApp.getInstance()).load(item.getCoverSmallImg()).apply(requestOptions).into(iv);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier image
            // cannot arrive after the view is emptied.
            Glide.with(ZenbeZaApp.getInstance()).clear(iv);
            iv.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getSendContent())) {
            helper.setText(R.id.tv_title, item.getSendContent());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        if (!TextUtils.isEmpty(item.getSubTitle())) {
            helper.setText(R.id.tv_sub_title, item.getSubTitle());
        } else {
            helper.setText(R.id.tv_sub_title, "");
        }

        if (!TextUtils.isEmpty(item.getCreateTime())) {
            TextView tv = helper.getView(R.id.tv_date);
            // createTime is parsed as a long and formatted with the pattern. Text that is not a
            // number makes parseLong throw NumberFormatException.
            tv.setText(DateUtils.formatDate(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            helper.setText(R.id.tv_date, "");
        }
    }
}
