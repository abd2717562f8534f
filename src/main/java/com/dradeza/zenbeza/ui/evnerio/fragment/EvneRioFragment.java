/*
 * Shows a paged, pull-to-refresh list of KindData rows and sends a tapped row's fields to
 * PushRouter. onCreate reads the showHeader argument, which initView then uses to show or hide the
 * toolbar. initView also wires the adapter. initData makes the first request and installs the
 * refresh and load-more listeners. The presenter answers through showKinds and complete. pageNo
 * and isRefresh are shared by the listeners and showKinds, and decide which page is asked for and
 * whether it replaces or extends the list.
 */
package com.dradeza.zenbeza.ui.evnerio.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.homepager.KindData;
import com.dradeza.zenbeza.ui.evnerio.adapter.KindAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.kind.KindPresenter;
import app.util.StatusBarUtils;
import app.mvp.kind.KindContract;
import app.push.router.PushRouter;

import java.util.ArrayList;
import java.util.List;

public class EvneRioFragment extends BaseFragment<KindPresenter> implements KindContract.View {

    /**
     * Argument key written by getInstance and read back in onCreate.
     */
    public static final String SHOW_HEADER_KEY = "key_show_header";
    /**
     * Rows requested per page; it is sent with pageNo on every request.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(R.id.kind_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.common_toolbar)
    public FrameLayout mCommonToolBar;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public List<KindData> kindList;
    public KindAdapter mAdapter;
    /**
     * True makes the next showKinds replace the list, and false makes it append. The refresh and
     * load-more listeners set it before each request.
     */
    public boolean isRefresh = true;
    /**
     * Next page to request, starting at 1. showKinds advances it after each non-empty page and
     * refresh resets it. For example, once page 1 arrives pageNo is 2, so a load-more asks for
     * page 2.
     */
    public int pageNo = 1;

    public boolean showHeader = false;

    /**
     * Stores showHeader in the fragment arguments so it is restored when the framework recreates
     * the fragment.
     */
    public static Fragment getInstance(boolean showHeader){
        Fragment fragment = new EvneRioFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_HEADER_KEY, showHeader);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        if (getActivity() != null) {
            // extend the toolbar under the status bar
            ViewGroup.LayoutParams layoutParams = mCommonToolBar.getLayoutParams();
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            // Grows the toolbar by the status bar height and pads the title by the same amount.
            // For example, a 48px toolbar under a 24px status bar becomes 72px, with the title
            // pushed down 24px.
            layoutParams.height += statusBarHeight;
            mCommonToolBar.setLayoutParams(layoutParams);
            mTvTitle.setPadding(0, statusBarHeight, 0, 0);
            mCommonToolBar.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        }
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        // The adapter starts on an empty list, and rows appear only once showKinds supplies data.
        kindList = new ArrayList<>();
        mAdapter = new KindAdapter(kindList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the tapped row in the adapter's data by position. It passes the category
            // name as the title, along with the open type, params and H5 url, to PushRouter.route.
            KindData kinddata = mAdapter.getData().get(position);
            String openType = kinddata.getOpenType();
            String params = kinddata.getParams();
            String h5Url = kinddata.getH5Url();
            String title = kinddata.getCateName();
            PushRouter.route(getActivity(), title, openType, params, h5Url);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kind_page;
    }

    @Override
    public void showKinds(List<KindData> kindDataData) {
        // An empty page shows the no-data view and leaves pageNo unchanged, so the next load-more
        // asks for the same page again.
        if (kindDataData.isEmpty()) {
            mAdapter.setEmptyView(R.layout.no_data_view);
            return;
        }
        if (isRefresh) {
            mAdapter.replaceData(kindDataData);
        } else {
            mAdapter.addData(kindDataData);
        }
        pageNo++;
    }

    @Override
    public void complete() {
        // The presenter calls this when a request ends; it dismisses the loading indicator.
        dismissLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without getInstance, and showHeader
        // then keeps its false default.
        Bundle data = getArguments();
        if (data != null) {
            showHeader = data.getBoolean(SHOW_HEADER_KEY);
        }
    }

    @Override
    public void initData() {
        // Shows the loading string through showError before the first request goes out.
        showError(getString(R.string.loading));
        mPresenter.requestKinds(pageNo, PAGE_SIZE);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and sets isRefresh, so the answer replaces the whole
            // list.
            pageNo = 1;
            isRefresh = true;
            mPresenter.requestKinds(pageNo, PAGE_SIZE);
            // The refresh animation ends after a fixed 1000 ms delay, not when data arrives;
            // load-more below does the same.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps pageNo, which showKinds already advanced, and the answer is
            // appended.
            isRefresh = false;
            mPresenter.requestKinds(pageNo, PAGE_SIZE);
            refreshLayout.finishLoadMore(1000);
        });
    }
}
