// Stand-in for SmartRefreshLayout 1.1.x (not served): hosts one content view; a pull down refreshes, a pull up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Turns touches into state changes only: a drag past the touch slop at the top or end of the
 * content sets a pull state, and a far enough release starts refreshing or loading, else goes back
 * to None. Unlike the library, the content and header never follow the finger or animate; the
 * header and footer are only told of each new state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int touchSlop;
    private final int triggerDistance;
    private int[] primaryColors;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (primaryColors != null) {
            setPrimaryColors(primaryColors);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** A load-more listener turns loading more on, unless setEnableLoadMore decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        primaryColors = colors;
        // The header creator calls this before the header and footer exist.
        if (header != null) {
            header.setPrimaryColors(colors);
        }
        if (footer != null) {
            footer.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // Here the state goes straight from Refreshing to None, while the library passes through a
        // finishing state first.
        handler.postDelayed(() -> {
            if (state == RefreshState.Refreshing) {
                setState(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (state == RefreshState.Loading) {
                setState(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    /** Starts a refresh as a pull down would: Refreshing, then the refresh listener. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || (state != RefreshState.None && state != RefreshState.PullDownToRefresh)) {
            return false;
        }
        // The refresh listener runs inside this call here, while in the library it runs later,
        // once the header has animated open.
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more as a pull up at the end would: Loading, then the load-more listener. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || (state != RefreshState.None && state != RefreshState.PullUpToLoad)) {
            return false;
        }
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        header.getView().bringToFront();
        footer.getView().bringToFront();
        header.onStateChanged(this, old, newState);
        footer.onStateChanged(this, old, newState);
    }

    /** The hosted view: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    /** 1 for a pull down that may refresh, -1 for a pull up that may load more, else 0. */
    private int pullDirection(float dy) {
        View content = content();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev);
    }

    /** Takes over the gesture, also when the content did not take its first touch. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            startPull(ev);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad)) {
            // A fixed 60dp of finger travel, checked only on release, decides here; the library
            // compares the pull with the header or footer height and switches to a release state
            // while the finger is still down.
            boolean far = action == MotionEvent.ACTION_UP && Math.abs(ev.getY() - downY) >= triggerDistance;
            if (!far) {
                setState(RefreshState.None);
            } else if (state == RefreshState.PullDownToRefresh) {
                autoRefresh();
            } else {
                autoLoadMore();
            }
        }
        return true;
    }

    private boolean startPull(MotionEvent ev) {
        int direction = state == RefreshState.None ? pullDirection(ev.getY() - downY) : 0;
        if (direction != 0) {
            setState(direction > 0 ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
        }
        return direction != 0;
    }
}
