package app.util;

import android.view.View;

/**
 * A click listener that lets only the first of a burst of taps through to onSingleClick.
 */
public abstract class DebounceClickListener implements View.OnClickListener, ClickThrottle.ThrottleCallback {
    public final ThrottledClickListener throttle = new ThrottledClickListener(ClickThrottle.FAST_CLICK_MILLIS, this);

    @Override
    public void onClick(View v) {
        throttle.onClick(v);
    }

    @Override
    public void onThrottledClick(View view, int clickCount) {
        if (clickCount == 1) {
            onSingleClick(view);
        }
    }

    public abstract void onSingleClick(View v);
}
