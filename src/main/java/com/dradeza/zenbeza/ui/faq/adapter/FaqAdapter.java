/*
 * Adapter that fills the tv_text view of each FAQ row with the item's title and skips null items.
 */
package com.dradeza.zenbeza.ui.faq.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.faq.FaqData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FaqAdapter extends BaseQuickAdapter<FaqData, BaseViewHolder> {

    public FaqAdapter(int layoutResId, @Nullable List<FaqData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable FaqData item) {
        // A null item leaves the recycled row untouched, so the row may still show an earlier
        // title.
        if (item == null) {
            return;
        }
        TextView textView=holder.getView(R.id.tv_text);
        textView.setText(item.getTitle());
    }
}
