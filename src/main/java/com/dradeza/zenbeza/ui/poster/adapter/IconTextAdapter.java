/*
 * Binds ShareIconData items into list rows by setting a row's text view to the item's text and its
 * icon view to the item's drawable resource. The row layout comes from the caller and must contain
 * views with the text and icon ids.
 */
package com.dradeza.zenbeza.ui.poster.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.poster.ShareIconData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IconTextAdapter extends BaseQuickAdapter<ShareIconData, BaseViewHolder> {
    public IconTextAdapter(int layoutResId, @Nullable List<ShareIconData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable ShareIconData item) {
        // A null item returns early, so a recycled row keeps whatever text and icon it showed
        // before.
        if(item == null) return;
        ((TextView)helper.getView(R.id.text)).setText(item.getText());
        ((ImageView)helper.getView(R.id.icon)).setImageResource(item.getDrawableId());
    }
}
