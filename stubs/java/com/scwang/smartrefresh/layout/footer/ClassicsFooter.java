// Stand-in for SmartRefreshLayout 1.1.x (not served): a text footer that says when it is pulled or loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends AppCompatTextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setVisibility(GONE);
    }

    /** Size in dp of the progress mark. This footer shows text only, so the size is just kept. */
    public float drawableSize = 20;

    public ClassicsFooter setDrawableSize(float dp) {
        drawableSize = dp;
        return this;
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
        if (newState == RefreshState.PullUpToLoad) {
            setText("上拉加载更多");
        } else if (newState == RefreshState.Loading) {
            setText("正在加载...");
        }
        setVisibility(newState == RefreshState.PullUpToLoad || newState == RefreshState.Loading ? VISIBLE : GONE);
    }
}
