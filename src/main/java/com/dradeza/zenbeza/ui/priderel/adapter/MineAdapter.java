/*
 * Each bind either paints the module's first entry as the card background and makes the whole card
 * tappable, or builds a new inner text-row adapter over the entries. Both branches end in
 * onCateClick, which forwards the chosen entry to the listener. Cards are recycled, so the text
 * branch undoes what the banner branch set.
 */
package com.dradeza.zenbeza.ui.priderel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.priderel.viewholder.ItemTextViewHolder;
import com.dradeza.zenbeza.ui.priderel.viewholder.MineViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import priderel.adapter.MineAdapterBackgroundTarget;

/**
 * 我的-菜单模块: one card per module. A single-banner module (style 6) shows its first entry's image
 * as the card background; any other module lists its entries as text rows. A tap hands the
 * entry's openType, params and h5Url to the OnCateClickListener.
 */
public class MineAdapter extends BaseQuickAdapter<ModuleData, MineViewHolder> {

    /**
     * The adapter fills these in the order openType, params, h5Url, so "position" receives the
     * entry's openType and not a list index.
     */
    public interface OnCateClickListener {
        void onCateClick(int position, String text, String jump);
    }

    public OnCateClickListener onCateClickListener;

    public MineAdapter(@Nullable List<ModuleData> data) {
        super(R.layout.item_mine_module, data);
    }

    public void setOnCateClickListener(OnCateClickListener listener) {
        this.onCateClickListener = listener;
    }

    /**
     * With no listener set, taps are dropped without error.
     */
    public void onCateClick(ModuleData.DataBean bean) {
        if (onCateClickListener != null) {
            onCateClickListener.onCateClick(bean.getOpenType(), bean.getParams(), bean.getH5Url());
        }
    }

    @Override
    public void convert(@NotNull MineViewHolder holder, @Nullable ModuleData item) {
        if (item == null) {
            return;
        }
        TextView title = holder.getView(R.id.tv_module_title);
        title.setText(item.getTitle());
        // A null or empty title hides the title row, so no blank gap is left.
        title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        ConstraintLayout layout = holder.getView(R.id.cl_module);
        RecyclerView recyclerView = holder.getView(R.id.rv_module_item);
        List<ModuleData.DataBean> entries = item.getData();
        // Style 6 needs at least one entry: a style-6 module with null or empty data falls through
        // to the text-row branch.
        if (item.getStyle() == 6 && entries != null && !entries.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            Glide.with(ZenbeZaApp.getInstance()).load(entries.get(0).getCateImg())
                    .into(new MineAdapterBackgroundTarget(this, layout));
            // Only the first entry is reachable from a banner card; any other entries are never
            // shown or tapped.
            layout.setOnClickListener(v -> onCateClick(entries.get(0)));
            return;
        }
        // A recycled holder may last have shown a banner, so its card click listener and image
        // background are reset here. Without this, a text card would keep the old banner's tap
        // target.
        layout.setOnClickListener(null);
        layout.setBackgroundResource(R.color.white);
        recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and row adapter are created on every bind; no row state carries
        // over between binds.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<ModuleData.DataBean, ItemTextViewHolder> rows =
                new BaseQuickAdapter<ModuleData.DataBean, ItemTextViewHolder>(R.layout.item_faq_text, entries) {
                    @Override
                    public void convert(@NotNull ItemTextViewHolder rowHolder, @Nullable ModuleData.DataBean bean) {
                        if (bean != null) {
                            rowHolder.textView.setText(bean.getCateName());
                        }
                    }
                };
        // The row is looked up in the row adapter's own data by the tapped position, so it matches
        // what that row shows.
        rows.setOnItemClickListener((adapter, view, position) -> onCateClick(rows.getData().get(position)));
        recyclerView.setAdapter(rows);
    }
}
