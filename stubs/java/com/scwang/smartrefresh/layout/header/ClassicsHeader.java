// Stand-in for SmartRefreshLayout 1.1.x (not served): a text header that says when it is pulled or refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows centred text only while pulled down or refreshing and is GONE otherwise, unlike the
 * library's header, which stays laid out and also has release and finish texts.
 */
public class ClassicsHeader extends AppCompatTextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setVisibility(GONE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.PullDownToRefresh) {
            setText("下拉刷新");
        } else if (newState == RefreshState.Refreshing) {
            setText("正在刷新...");
        }
        setVisibility(newState == RefreshState.PullDownToRefresh || newState == RefreshState.Refreshing ? VISIBLE : GONE);
    }
}
