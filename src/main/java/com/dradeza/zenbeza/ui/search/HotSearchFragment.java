/*
 * Shows two keyword clouds on the search page: hot keywords fetched through the presenter and
 * recent keywords read from stored history. initData builds both lists with flow layout managers
 * and 9 dp spacing, then asks the presenter for hot keywords. The history section is shown only if
 * stored records exist. Tapping any keyword posts a TextValue on the RxBus; SearchActivity lists
 * that type in getEventTypes and handles it in onEvent. showHotSearch is the presenter callback
 * that fills the hot list, and the delete icon wipes the stored history.
 */
package com.dradeza.zenbeza.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.search.HotSearchData;
import com.dradeza.zenbeza.ui.search.adapter.SearchAdapter;
import com.dradeza.zenbeza.widget.flow.FlowLayoutManager;
import com.dradeza.zenbeza.widget.flow.SpaceItemDecoration;

import app.cache.calc.RxBus;
import app.data.history.HistoryData;
import d.o.a.f.state.TextValue;
import app.search.HotSearchPresenter;
import app.util.AppUtils;
import app.mvp.search.HotSearchContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜, 历史搜索
 */
public class HotSearchFragment extends BaseFragment<HotSearchPresenter> implements HotSearchContract.View {

    @BindView(R.id.tv_hot_search)
    public TextView mTvHotSearch;
    @BindView(R.id.tv_history_search)
    public TextView mTvHistorySearch;
    @BindView(R.id.hot_recycler_view)
    public RecyclerView mHotRecyclerView;
    @BindView(R.id.history_recycler_view)
    public RecyclerView mHistoryRecyclerView;
    @BindView(R.id.iv_delete)
    public ImageView mIvDetete;

    /**
     * These lists back the two adapters; historyData is created only when stored history records
     * were found.
     */
    public List<HotSearchData> hotData;
    public List<HotSearchData> historyData;

    public SearchAdapter hotAdapter;
    public SearchAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_search;
    }

    @Override
    public void initData() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // The 9 dp gap is converted to pixels for the current screen density.
        mHotRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(9.0F)));
        mHotRecyclerView.setLayoutManager(layoutManager);
        hotData = new ArrayList<>();
        hotAdapter = new SearchAdapter(R.layout.item_search, hotData);
        // Reads the name from the adapter's current data rather than hotData, because
        // showHotSearch can replace the adapter's contents.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            String value = hotAdapter.getData().get(position).getName();
            RxBus.getDefault().post(new TextValue(value));
        });
        mHotRecyclerView.setAdapter(hotAdapter);

        // Requested only after hotAdapter exists, because showHotSearch writes straight into it.
        mPresenter.requestHotSearch();

        List<HistoryData> list = ZenbeZaApp.getAppComponent().getPrefComponent().loadAll2();
        // A null or empty result hides the heading, the list and the delete icon together, and
        // skips building the history adapter.
        boolean isHas = (list != null && list.size() > 0);
        mTvHistorySearch.setVisibility(isHas ? View.VISIBLE : View.GONE);
        mHistoryRecyclerView.setVisibility(isHas ? View.VISIBLE : View.GONE);
        mIvDetete.setVisibility(isHas ? View.VISIBLE : View.GONE);

        if(isHas) {
            FlowLayoutManager layoutManager2 = new FlowLayoutManager();
            mHistoryRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(9.0F)));
            mHistoryRecyclerView.setLayoutManager(layoutManager2);

            historyData = new ArrayList<>();
            // Each stored record is wrapped in a HotSearchData, so both lists can share
            // SearchAdapter and the same tap handling.
            for(int i = 0; i < list.size(); i++) {
                HotSearchData data = new HotSearchData();
                data.setName(list.get(i).getData());
                historyData.add(data);
            }

            historyAdapter = new SearchAdapter(R.layout.item_search, historyData);
            historyAdapter.setOnItemClickListener((adapter, view, position) -> {
                String value = historyAdapter.getData().get(position).getName();
                RxBus.getDefault().post(new TextValue(value));
            });
            mHistoryRecyclerView.setAdapter(historyAdapter);
        }
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        if(view.getId() == R.id.iv_delete) {
            // The stored records are cleared first; then the list on screen is emptied and its
            // heading and delete icon are hidden.
            ZenbeZaApp.getAppComponent().getPrefComponent().clearAll();
            historyAdapter.replaceData(new ArrayList<>());
            mTvHistorySearch.setVisibility(View.GONE);
            mIvDetete.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotSearch(List<HotSearchData> data) {
        // An empty result keeps whatever the hot list already shows.
        if(data.isEmpty()) {
            return;
        }
        hotAdapter.replaceData(data);
    }

}
