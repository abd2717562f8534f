/*
 * List adapter that fills one ShareViewHolder per ShareItem: the library calls convert for each
 * row, which copies the item's icon resource and platform name into the holder's views.
 */
package com.dradeza.zenbeza.common.share;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.share.dialog.ShareItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareAdapter extends BaseQuickAdapter<ShareItem, ShareViewHolder> {

    public ShareAdapter(int layoutResId, @Nullable List<ShareItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull ShareViewHolder shareViewHolder, @Nullable ShareItem item) {
        // A null item returns early, leaving whatever the recycled row showed before.
        if (item == null) {
            return;
        }
        shareViewHolder.ivIcon.setImageResource(item.iconId);
        shareViewHolder.tvTitle.setText(item.platformName);
    }
}
