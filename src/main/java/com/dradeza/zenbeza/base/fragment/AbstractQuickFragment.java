/*
 * Paged list screen. initData wires a vertical RecyclerView to the subclass adapter, shows a
 * loading view and asks the presenter to load page 1 through requestData. Pull-to-refresh resets
 * pageNo to 1 and sets the replace mode, and load-more requests the current pageNo in append mode.
 * showList receives each page, replaces or appends according to isRefreshing, and advances pageNo
 * only for a non-empty page, so pageNo names the next page to ask for.
 */
package com.dradeza.zenbeza.base.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.example.app.mvp.presenter.ListPresenter;
import com.example.app.mvp.view.ListContracts;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractQuickFragment<T> extends BaseFragment<ListPresenter<T>>
        implements ListContracts.ListView<T> {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;


    public List<T> list;

    @Override
    public Class[] getEventTypes() {
        return null;
    }

    @Override
    public void onEvent(Object event){

    }

    @Override
    public boolean isAttached() {
        return false;
    }


    /**
     * Starts as true so the first page loaded by initData replaces the adapter data rather than
     * appending to it.
     */
    public boolean isRefreshing = true;

    public int pageNo = 1;

    @Override
    public void showList(List<T> data) {
        // An empty page clears the list only on refresh; on load-more the existing items stay.
        // pageNo is not advanced, so the next load-more asks for the same page again.
        if (data.isEmpty()) {
            if (isRefreshing) {
                getAdapter().replaceData(data);
            }
            getAdapter().setEmptyView(R.layout.no_data_view);
        } else {
            if (isRefreshing) {
                getAdapter().replaceData(data);
            } else {
                if (useDiffUtil()) {
                    // The diff path builds a new list of the old items plus the new ones and lets
                    // setDiffNewData work out the inserted rows.
                    List<T> merged = new ArrayList<>(getAdapter().getData());
                    merged.addAll(data);
                    getAdapter().setDiffNewData(merged);
                } else {
                    int pos = getAdapter().getData().size();
                    getAdapter().addData(data);
                    // The second argument is the end position, not a count. Example: 20 existing
                    // items and 10 new ones give onDataAppended(20, 30).
                    onDataAppended(pos, data.size() + pos);
                }
            }
            ++pageNo;
        }
    }

    public void onDataAppended(int positionStart, int itemsCount) {

    }

    @Override
    public void complete() {
        // Swaps the loading view set in initData for the no-data view once a load finishes.
        getAdapter().setEmptyView(R.layout.no_data_view);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Finishes the activity directly, bypassing AbstractFragment's child pop and double-press
        // logic.
        _mActivity.finish();
        return true;
    }

    public boolean useDiffUtil() {
        return false;
    }

    /**
     * Called many times (setAdapter, replaceData, addData, setEmptyView), so it must return the
     * same adapter instance on every call.
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    @Override
    public void initData() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(getAdapter());
        getAdapter().setEmptyView(R.layout.dialog_loading1);
        // One map is shared by the first request and both listeners, so any key that requestData
        // puts in it stays for later requests.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNo", pageNo);
        mPresenter.loadData(requestData(requestMap));
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNo = 1;
            isRefreshing = true;
            requestMap.put("pageNo", pageNo);
            mPresenter.loadData(requestData(requestMap));
            // The header closes after a fixed 1000 ms, whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // pageNo is left as is because showList already advanced it past the last non-empty
            // page.
            isRefreshing = false;
            requestMap.put("pageNo", pageNo);
            mPresenter.loadData(requestData(requestMap));
            refreshLayout.finishLoadMore(1000);
        });
    }

    public abstract Observable<BaseResponse<List<T>>> requestData(Map<String, Object> requestMap);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_abstract_list;
    }
}
