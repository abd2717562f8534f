/*
 * Shows a list of contact entries from KeFuData with an optional service-time footer. initData
 * builds the list and adapter, shows a loading layout as the empty view, and asks the presenter
 * for data. The presenter answers through showKeFu with the data and through complete when the
 * request ends. Both paths put the no-data view in place when the adapter has no rows.
 */
package com.dradeza.zenbeza.ui.kefu;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.kefu.KeFuData;
import com.dradeza.zenbeza.ui.kefu.adapter.KeFuAdapter;

import app.presenter.kefu.KeFuPresenter;
import app.mvp.kefu.KeFuContract;

import java.util.ArrayList;
import java.util.List;

public class KeFuFragment extends BaseFragment<KeFuPresenter> implements KeFuContract.View {

    public KeFuAdapter adapter;
    public List<KeFuData.WxInfoDtosBean> list;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @Override
    public void showKeFu(KeFuData data) {
        // Rows are shown only for non-null data with at least one entry; anything else swaps the
        // loading view for the no-data view.
        if (data != null && data.getWxInfoDtos() != null && data.getWxInfoDtos().size() > 0) {
            adapter.replaceData(data.getWxInfoDtos());
            // The footer is inflated without a parent and is added only when service time text is
            // present.
            TextView footerView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.footer_kefu, null);
            if(!TextUtils.isEmpty(data.getKefuTime())){
                footerView.setText(data.getKefuTime());
                adapter.addFooterView(footerView);
            }
        } else {
            adapter.setEmptyView(R.layout.no_data_view);
        }
    }

    @Override
    public void complete() {
        // Replaces the loading view with the no-data view when no rows have arrived, for example
        // when showKeFu received no entries or was never called.
        if(adapter.getData().isEmpty()){
            adapter.setEmptyView(R.layout.no_data_view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ke_fu;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        adapter = new KeFuAdapter(R.layout.item_kefu, list);
        mRecyclerView.setAdapter(adapter);
        // show a loading view until the request completes
        adapter.setEmptyView(R.layout.dialog_loading1);
        mPresenter.requestKeFu();
    }
}
