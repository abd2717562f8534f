/*
 * Shows the Lelink devices found by a search as a list of rows, each showing its device name.
 */
package com.dradeza.zenbeza.video.link;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.dradeza.zenbeza.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchLinkAdapter extends BaseQuickAdapter<LelinkServiceInfo, SearchLinkViewHolder> {
    public SearchLinkAdapter(int layoutResId, @Nullable List<LelinkServiceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull SearchLinkViewHolder helper, @Nullable LelinkServiceInfo item) {
        // A null item is drawn as a searching row: the spinner is shown and the search tip text
        // replaces a name.
        if (item == null) {
            helper.barLoading.setVisibility(View.VISIBLE);
            helper.tvLinkName.setText(R.string.search_link_tips);
        } else {
            // Both branches set both views, so a recycled holder never keeps the other state's
            // spinner or text.
            helper.barLoading.setVisibility(View.GONE);
            helper.tvLinkName.setText(item.getName());
        }
    }
}
