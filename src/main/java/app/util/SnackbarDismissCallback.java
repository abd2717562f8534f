/*
 * Snackbar callback that resets the activity's decor-view system UI flags to 0 whenever the
 * snackbar is dismissed for any reason, undoing the flags showSnackbar set.
 */
package app.util;

import android.app.Activity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar 关闭回调
 */

public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {

    public final Activity activity;


    public SnackbarDismissCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);

        activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }
}
