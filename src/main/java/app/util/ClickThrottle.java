package app.util;

import android.view.View;

/**
 * 点击节流工具类
 */
public class ClickThrottle {
    public static final long FAST_CLICK_MILLIS = 500;
    private static long lastClickTime;
    private static int lastClickViewId;

    /**
     * @return true when the same view was last let through less than FAST_CLICK_MILLIS ago
     */
    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        if (view.getId() == lastClickViewId && now - lastClickTime < FAST_CLICK_MILLIS) {
            return true;
        }
        lastClickTime = now;
        lastClickViewId = view.getId();
        return false;
    }

    /**
     * 设置节流点击监听器
     *
     * @param view           需要设置点击事件的视图
     * @param intervalMillis 点击间隔时间(毫秒)
     * @param throttled      点击回调
     */
    public static void setThrottledClick(View view, long intervalMillis, ThrottleCallback throttled) {
        if (view == null) return;
        if (throttled == null || intervalMillis <= 0) {
            view.setOnClickListener(null);
            return;
        }

        view.setOnClickListener(new ThrottledClickListener(intervalMillis, throttled));
    }

    /**
     * 节流回调接口
     */
    public interface ThrottleCallback {
        /**
         * 处理点击事件
         *
         * @param view 被点击的视图
         * @param clickCount  当 {@code intervalMillis} 间隔内点击的次数
         */
        void onThrottledClick(View view, int clickCount);
    }
}
