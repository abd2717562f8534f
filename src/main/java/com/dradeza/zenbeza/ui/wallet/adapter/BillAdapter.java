/*
 * Shows a list of BillData as month header rows and bill rows in one multi-type adapter. Type 1
 * uses the header layout and type 2 uses the bill row layout. The attach hooks make header rows
 * span the full width.
 */
package com.dradeza.zenbeza.ui.wallet.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.mywallet.BillData;

import app.ui.decoration.SpanHelper;
import app.util.DateUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BillAdapter extends BaseMultiItemQuickAdapter<BillData, BaseViewHolder> {

    /**
     * Registers item type 1 with the header layout and type 2 with the bill row layout.
     */
    public BillAdapter(@Nullable List<BillData> data) {
        super(data);
        addItemType(1, R.layout.item_bill_header);
        addItemType(2, R.layout.item_bill);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BillData item) {
        if (item == null) {
            return;
        }

        // Any view type other than 1 or 2 is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_year_month, item.getPinnedHeaderName());
                break;
            case 2:
                helper.setText(R.id.tv_type, item.getTitle());
                // An amount that contains "-" is shown unchanged, and any other amount gets a "+"
                // prefix: "12.50" becomes "+12.50" in #DB4E00, while "-3.00" stays "-3.00" in
                // #333333.
                helper.setText(R.id.tv_money, item.getMoney().contains("-") ? item.getMoney() : "+" + item.getMoney());
                helper.setTextColor(R.id.tv_money, Color.parseColor(

                        item.getMoney().contains("-") ? "#333333" : "#DB4E00"

                ));
                // Shows only the date part of the creation time, in yyyy-MM-dd form.
                helper.setText(R.id.tv_date, DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd"));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Both attach hooks pass view type 1, the header type, to SpanHelper.
        SpanHelper.installFullSpanLookup(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs for each holder as it appears, alongside the lookup installed when the adapter
        // attaches.
        SpanHelper.setViewHolderFullSpan(holder, this, 1);

    }
}
