/*
 * Binds HotSearchData items to list rows, showing each item's name as the row's text; the row
 * layout is the resource id given to the constructor.
 */
package com.dradeza.zenbeza.ui.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.bean.search.HotSearchData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 搜索适配器
 */

public class SearchAdapter extends BaseQuickAdapter<HotSearchData, BaseViewHolder> {
    public SearchAdapter(int layoutResId, @Nullable List<HotSearchData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable HotSearchData item) {
        // A null item leaves the row unchanged. Otherwise the row's root view is cast to TextView,
        // so the layout's root must be a TextView or the cast throws ClassCastException.
        if (item == null) {
            return;
        }
        ((TextView) holder.itemView).setText(item.getName());
    }
}
