/*
 * Binds KindData items into one of two row layouts, picked by view type. Type 0 uses
 * item_kind_style_1 and type 1 uses item_kind_style_2. Both branches do the same work against
 * different view ids. Each loads the head image through Glide, center-cropped with rounded
 * corners, then fills the name, short detail and indented detail text.
 */
package com.dradeza.zenbeza.ui.evnerio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.KindData;
import com.dradeza.zenbeza.ui.evnerio.viewholder.KindViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.image.RoundedCornersTransformation;
import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KindAdapter extends BaseMultiItemQuickAdapter<KindData, KindViewHolder> {

    public KindAdapter(@Nullable List<KindData> data) {
        super(data);
        // The item's view type picks which layout is inflated for a row, so only types 0 and 1
        // have layouts registered here.
        addItemType(0, R.layout.item_kind_style_1);
        addItemType(1, R.layout.item_kind_style_2);
    }

    @Override
    public void convert(@NotNull KindViewHolder holder, @Nullable KindData item) {
        // A null item leaves the recycled row's views exactly as they were.
        if (item ==  null) return;
        // The switch is on the holder's view type so that the lookups match the inflated layout.
        // The ids differ per layout (iv_image1 against iv_image2), so the other branch's ids would
        // not be found.
        switch (holder.getItemViewType()) {
            case 0:
                ImageView iv_image = holder.getView(R.id.iv_image1);
                // CenterCrop runs before the rounding, so corners are cut on the cropped image.
                // dp2px turns 5dp into a pixel radius for the current screen density.
                RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5.0F)));
                // Loading with the application context means the request is not tied to an
                // activity or fragment lifecycle.
                Glide.with(ZenbeZaApp.getInstance()).load(item.getHeadimg()).apply(requestOptions).into(iv_image);
                TextView tv_name1 = holder.getView(R.id.tv_name1);
                tv_name1.setText(item.getNickName());
                TextView tv_position1 = holder.getView(R.id.tv_position1);
                tv_position1.setText(item.getShortDetail());
                TextView tv_desc = holder.getView(R.id.tv_desc1);
                // leading spaces indent the first line of the description
                tv_desc.setText("       "+item.getDetail());
                break;
            case 1:
                ImageView iv_image2 = holder.getView(R.id.iv_image2);
                RequestOptions requestOptions1 = new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5.0F)));
                Glide.with(ZenbeZaApp.getInstance()).load(item.getHeadimg()).apply(requestOptions1).into(iv_image2);
                TextView tv_name2 = holder.getView(R.id.tv_name2);
                tv_name2.setText(item.getNickName());
                TextView tv_position2 = holder.getView(R.id.tv_position2);
                tv_position2.setText(item.getShortDetail());
                TextView tv_desc2 = holder.getView(R.id.tv_desc2);
                tv_desc2.setText("       "+item.getDetail());
                break;
        }
    }
}
