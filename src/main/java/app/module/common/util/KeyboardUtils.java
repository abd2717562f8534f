/*
 * Two independent static helpers. One reads the system navigation bar height resource, and the
 * other hides the soft keyboard for an activity's window.
 */
package app.module.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and navigation bar helpers.
 */
public class KeyboardUtils {

    public static int getNavigationBarHeight(Context context) {
        // The framework dimension is looked up by name. If it is not found, the id is 0 and the
        // next line returns a height of 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token is used, since hiding the keyboard
        // only needs a token of the window.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
