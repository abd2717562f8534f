package com.dradeza.zenbeza.ui.homepager.adapter.icontext;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.homepager.viewholder.IconTextViewHolder;

import d.d.a.b_2;
import d.d.a.i.h_2;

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

    /**
     * A null item is skipped, so the row keeps whatever it showed before.
     */
    @Override
    public void convert(@NotNull IconTextViewHolder holder, @Nullable ModuleData.DataBean item) {
        if (item == null) {
            return;
        }

        TextView iconTextView = (TextView) holder.getView(R.id.text);
        iconTextView.setText(item.getCateName());
        ImageView iconImageView = (ImageView) holder.getView(R.id.icon);
        String url = item.getCateImg();
        h_2 options = new h_2()
                .pl();
        // The category icon is loaded through the application context, not the adapter's context.
        b_2.with(ZenbeZaApp.getInstance()).load(url).a(options).a(iconImageView);
    }

}
