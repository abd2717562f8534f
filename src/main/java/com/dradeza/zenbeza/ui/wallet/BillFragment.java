/*
 * Shows a paged bill list as a vertical RecyclerView in which each group of entries follows a
 * pinned header row. initData requests page 1 and sets up the list, and the presenter answers
 * through showBills or complete. showBills groups a page by pinned-header name and keys each group
 * by the midnight timestamp of its first entry's create time. It then appends a header plus
 * entries for each group, newest day first. pageNo is shared by the refresh and load-more
 * listeners: refresh clears the adapter and restarts at 1, while load-more asks for whatever page
 * showBills last advanced to.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.util.LongSparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.mywallet.BillData;
import com.dradeza.zenbeza.ui.wallet.adapter.BillAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.annimon.stream.Stream;
import app.mvp.wallet.BillContract;
import app.util.DateUtils;
import app.wallet.BillListPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillFragment extends BaseFragment<BillListPresenter> implements BillContract.View {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    public BillAdapter mAdapter;

    /**
     * Next page to request. It starts at 1, is incremented only when showBills gets a non-empty
     * page, and is reset to 1 on pull-to-refresh.
     */
    public int pageNo = 1;


    @Override
    public void complete() {
        mAdapter.setEmptyView(R.layout.no_data_view);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void showBills(List<BillData> list) {
        // An empty page leaves pageNo unchanged, so a later load-more asks for the same page
        // again.
        if(list.isEmpty()){
            mAdapter.setEmptyView(R.layout.no_data_view);
            return;
        }

        pageNo++;

        List<BillData> dataList = new ArrayList<>();
        LongSparseArray<List<BillData>> longSparseArray = new LongSparseArray<>();
        // Groups are formed by header name and then re-keyed by the day of their first item; two
        // groups whose first items fall on the same day share a key, and the later put replaces
        // the earlier.
        Stream.of(list).groupBy(BillData::getPinnedHeaderName).forEach(stringListEntry -> {
            List<BillData> billDataList = stringListEntry.getValue();
            if(billDataList != null && billDataList.get(0)!= null){
                String string = DateUtils.formatDate(billDataList.get(0).getCreateTime(),"yyyy-MM-dd");
                // Formatting to yyyy-MM-dd and parsing back with 00:00:00 drops the time of day,
                // so an entry created at 14:30 and one at 09:05 on the same day give the same key.
                longSparseArray.put(DateUtils.parseDate(string + " 00:00:00","yyyy-MM-dd HH:mm:ss"),billDataList);
            }
        });
        Long[] data = new Long[longSparseArray.size()];
        for(int i= 0;i<longSparseArray.size();i++){
            data[i] = longSparseArray.keyAt(i);
        }
        // LongSparseArray keeps keys in ascending order; sorting a copy in reverse puts the newest
        // day first.
        Arrays.sort(data, Collections.reverseOrder());

        for(int i=0;i<data.length;i++){
            //添加头布局
            BillData billData = new BillData(1);
            // BillData(1) builds a header row, and its type 1 matches the header type passed to
            // PinnedHeaderItemDecoration.Builder(1) in initData; its name is the day's timestamp
            // formatted with a year-month pattern.
            billData.setPinnedHeaderName(DateUtils.formatDate(data[i],"yyyy年MM月"));
            dataList.add(billData);
            dataList.addAll(longSparseArray.get(data[i]));
        }

        // addData appends to what is already shown, so successive pages accumulate below earlier
        // ones.
        mAdapter.addData(dataList);

    }

    @Override
    public void initData() {
        // Requests the first page; the loading layout set as the empty view below stays until
        // showBills or complete replaces it.
        mPresenter.loadBills(pageNo);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new BillAdapter(new ArrayList<>());
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1)
                .setDividerId(R.drawable.divider)
                .enableDivider(false)
                .create());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.dialog_loading1);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The old pages are cleared and redrawn before page 1 is reloaded, so stale rows are
            // not kept above the fresh ones; finishRefresh(1000) ends the spinner after a fixed
            // delay, not when the reply arrives.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            mPresenter.loadBills(pageNo);
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the current pageNo, which showBills has already advanced past the last
            // non-empty page.
            mPresenter.loadBills(pageNo);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }
}
