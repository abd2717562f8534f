/*
 * Binds each category entry to a row that shows its name and its image, loaded by Glide and
 * cropped to a circle.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.icontext;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.homepager.viewholder.IconTextViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description：icon + text 类型的适配器
 */
public class IconTextAdapter extends BaseQuickAdapter<ModuleData.DataBean, IconTextViewHolder> {

    public IconTextAdapter(int layoutResId, @Nullable List<ModuleData.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull IconTextViewHolder holder, @Nullable ModuleData.DataBean item) {
        if (item == null) {
            return;
        }

        TextView iconTextView = (TextView) holder.getView(R.id.text);
        iconTextView.setText(item.getCateName());
        ImageView iconImageView = (ImageView) holder.getView(R.id.icon);
        String url = item.getCateImg();
        // circleCrop clips the loaded icon to a circle that fits the image view.
        RequestOptions options = new RequestOptions()
                .circleCrop();
        Glide.with(ZenbeZaApp.getInstance()).load(url).apply(options).into(iconImageView);
    }

}
