/*
 * Shows one category's home modules in a vertical RecyclerView with pull-to-refresh. The category
 * id and module type travel in the fragment arguments set by getInstance and are read back in
 * onCreate. The first onResume asks HomeSubPagerPresenter for the modules, and a pull-to-refresh
 * asks again. Results come back through showModules, which appends an extra back-to-top entry, and
 * complete switches the empty view from loading to no-data.
 */
package com.dradeza.zenbeza.ui.homepager.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.homepager.adapter.HomeSubAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.mvp.category.ModuleContract;
import app.presenter.home.HomeSubPagerPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页子页面
 */
public class HomeSubPagerFragment extends BaseFragment<HomeSubPagerPresenter> implements ModuleContract.View {

    public static final String TAG = "HomeSubPagerFragment";
    public static final String ID_KEY = "key_id";
    public static final String MODULE_TYPE_KEY = "moudle_type";

    /**
     * The only path that sets the arguments. onCreate reads them without a null check, so other
     * ways of creating this fragment fail there.
     */
    public static Fragment getInstance(int id, int moduleType) {
        Fragment fragment = new HomeSubPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        bundle.putInt(MODULE_TYPE_KEY, moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int mId;
    public int moduleType = 1;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.home_pager_recycler_view)
    public RecyclerView mRecyclerView;

    public List<ModuleData> moduleDataList;

    public HomeSubAdapter mAdapter;

    private void initRecyclerView() {
        // The adapter is created over a fresh empty list and starts with a loading layout as its
        // empty view until data or complete arrives.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        moduleDataList = new ArrayList<>();
        mAdapter = new HomeSubAdapter(moduleDataList);
        //注册回到顶部按钮监听
        mAdapter.setBackTopListener(() -> {
            if (null != mRecyclerView) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.dialog_loading1);
    }

    @Override
    public void complete() {
        // If the request ends with no rows, the no-data layout replaces the loading one.
        mAdapter.setEmptyView(R.layout.no_data_view);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is enabled. Load-more stays off, so each request replaces the whole
        // list.
        mRefreshLayout.setEnableLoadMore(false);
        //刷新逻辑
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            mPresenter.requestModules(mId, moduleType, ZenbeZaApp.getInstance().getRole());
            // Ends the refresh animation after a 1000 ms delay, whether or not the response has
            // arrived by then.
            refreshLayout.finishRefresh(1000);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mId = bundle.getInt(ID_KEY);
        moduleType = bundle.getInt(MODULE_TYPE_KEY);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_sub_pager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstLoad is cleared only in showModules after a non-empty result. An empty or failed
        // first load therefore leaves it set, and the next resume requests again.
        if (firstLoad) {
            mPresenter.requestModules(mId, moduleType, ZenbeZaApp.getInstance().getRole());
        }
    }

    @Override
    public void showModules(List<ModuleData> moduleDataList) {
        // The empty check comes before the back-to-top entry is added, so an empty result never
        // shows the button alone.
        if (moduleDataList.isEmpty()) {
            mAdapter.setEmptyView(R.layout.no_data_view);
            return;
        }
        // 返回顶部按钮
        ModuleData moduleData = new ModuleData();
        moduleData.setStyle(1000);
        moduleDataList.add(moduleData);
        mAdapter.replaceData(moduleDataList);
        firstLoad = false;
    }
}
