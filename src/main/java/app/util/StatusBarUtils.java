/*
 * Changes how the window's status bar draws: translucent() makes it transparent and lays the
 * content under it, setDarkMode() switches icon contrast, and getStatusBarHeight() gives the inset
 * a screen may pad by. Each method edits the decor view's flags by OR-ing or masking one flag, so
 * other flags already set stay in place.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a transparent bar with the content drawn under it, and dark or light icons.
 */
public class StatusBarUtils {

    public static void translucent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would lay the system's own tint over the bar, hiding the
        // transparent colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the bar background, and setStatusBarColor has
        // no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN draws the content under the bar; LAYOUT_STABLE keeps the reported
        // insets steady when bars show or hide.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void transparent(Activity activity) {
        translucent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        translucent(activity);
    }

    /**
     * dark true shows dark status bar icons (for a light background), false light ones.
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        // The light-status-bar flag exists from API 23; below that the icons are left as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The parameter keeps setDarkMode's meaning: true still gives dark icons.
     */
    public static void setLightMode(Activity activity, boolean dark) {
        setDarkMode(activity, dark);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setDarkMode(activity, dark);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's dimension by name; getIdentifier returns 0 when it is absent,
        // which yields 0 here.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
