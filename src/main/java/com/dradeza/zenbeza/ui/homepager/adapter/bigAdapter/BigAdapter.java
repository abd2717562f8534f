/*
 * Binds one Course into a BigViewHolder row: the title and subtitle go into text views, then Glide
 * loads a rounded cover image. BaseQuickAdapter calls convert for each visible row, and the
 * adapter only reads the item it is given.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.bigAdapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.homepager.viewholder.big.BigViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.image.RoundedCornersTransformation;
import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BigAdapter extends BaseQuickAdapter<Course, BigViewHolder> {
    public BigAdapter( int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BigViewHolder helper, @Nullable Course item) {
        // A null item leaves the holder as it was.
        if (item == null) return;
        //课程标题
        TextView view = helper.getView(R.id.tv_big_title);
        view.setText(item.getTitle());

        //课程简介
        TextView sub_title = helper.getView(R.id.tv_big_sub_title);
        sub_title.setText(item.getSubTitle());


        //封面
        ImageView imageView = helper.getView(R.id.iv_big_image);
        // CenterCrop runs before the 5dp corner rounding, so the corners are rounded on the
        // cropped bitmap.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5f)));
        String coverImg = item.getCoverImg();
        // When the main cover is null or empty, the small cover is used instead.
        if (TextUtils.isEmpty(coverImg)) {
            coverImg = item.getCoverSmallImg();
        }

        Glide.with(ZenbeZaApp.getInstance())
                .load(coverImg)
                .apply(options).into(imageView);

    }
}
