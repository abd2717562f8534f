/*
 * Single-page FAQ list that loads its entries through the presenter's API, shows their titles, and
 * opens a web page for a tapped entry. The base quick fragment calls requestData and getAdapter.
 * initView turns off both refresh and load-more. initData adds a clickable header, a 30dp white
 * spacer footer and the item click handler to the lazily created adapter.
 */
package com.dradeza.zenbeza.ui.faq;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.AbstractQuickFragment;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.faq.FaqData;
import com.dradeza.zenbeza.ui.faq.adapter.FaqAdapter;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.ui.webview.WebContentActivity;

import com.jakewharton.rxbinding2.view.RxView;
import app.api.DocumentUrls;
import app.util.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FaqFragment extends AbstractQuickFragment<FaqData> {

    public BaseQuickAdapter mAdapter;

    @Override
    public Observable<BaseResponse<List<FaqData>>> requestData(Map<String, Object> map) {
        // The request map is ignored, and the whole list comes back in one call, which fits the
        // disabled paging.
        return mPresenter.getApi().getFaqList();
    }

    @Override
    public BaseQuickAdapter<FaqData, BaseViewHolder> getAdapter() {
        // Created on the first call and reused afterwards. initData uses mAdapter directly, so it
        // depends on getAdapter having run before it.
        if (mAdapter == null) {
            mAdapter = new FaqAdapter(R.layout.item_faq_text, new ArrayList<>());
        }
        return mAdapter;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        View header = LayoutInflater.from(_mActivity).inflate(R.layout.header_faq, null);
        // throttleFirst keeps only the first header click in each one-second window. For example,
        // three taps within 0.5 s open a single page.
        RxView.clicks((ConstraintLayout) header.findViewById(R.id.cl_faq)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> WebActivity.start(getActivity(), DocumentUrls.DOCUMENT_URL_TYPE3));
        mAdapter.addHeaderView(header);
        View footView = new View(getContext());
        footView.setBackgroundColor(Color.WHITE);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(30)));
        mAdapter.addFooterView(footView);
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The instanceof check also rejects a null entry.
            if (mAdapter.getData().get(position) instanceof FaqData) {
                FaqData faqData = (FaqData) mAdapter.getData().get(position);
                String h5Url = faqData.getH5Url();
                // An entry with an empty or null H5 URL opens the content page using its id and
                // title. Any other entry loads its URL directly.
                if (TextUtils.isEmpty(h5Url)) {
                    WebContentActivity.start(getContext(), String.valueOf(faqData.getId()), faqData.getTitle());
                } else {
                    WebActivity.start(getContext(), h5Url);
                }
            }
        });
    }
}
