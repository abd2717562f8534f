// Stand-in for SmartRefreshLayout 1.1.x (not served): the part a header or footer view shares.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    @NonNull
    View getView();

    /** colors[0] is the background, colors[1] (if given) the text colour. */
    void setPrimaryColors(@ColorInt int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
