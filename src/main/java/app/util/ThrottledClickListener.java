/*
 * Click listener that counts consecutive clicks spaced at most intervalMillis apart. Every click
 * reaches the callback with its count; no click is dropped.
 */
package app.util;

import android.view.View;

/**
 * 节流点击监听器
 */
public final  class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final ClickThrottle.ThrottleCallback listener;
    public int clickCount;
    public long lastTime;

    public ThrottledClickListener(long intervalMillis, ClickThrottle.ThrottleCallback listener) {
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The gap is measured from the previous click. With an interval of 300, clicks at 0, 200,
        // 450 and 900 ms give counts 1, 2, 3 and 1.
        clickCount = now - lastTime <= intervalMillis
                ? clickCount + 1 : 1;
        lastTime = now;
        listener.onThrottledClick(v, clickCount);
    }
}
