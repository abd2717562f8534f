/*
 * Keeps at most one ProgressDialog in a static field shared by all activities. Each show method
 * routes to showProgress, which updates the existing dialog for the same owner activity and
 * replaces it otherwise. dismissProgress cancels the dialog whenever it is showing, and
 * dismissProgressFor does so only when the given activity owns it. The class is static-only: its
 * constructor throws.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * 进度对话框辅助类
 */

public class ProgressDialogHelper {
    public static final String TAG = "j";

    public ProgressDialogHelper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Holds the current dialog, and through it its owner activity, until a dismiss call clears it.
     */
    public static ProgressDialog progressDialog;


    public static void dismissProgress() {
        // The field is cleared only when the dialog is showing; a hidden dialog stays referenced
        // and showProgress reuses it for the same owner.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public static void showLoadingCancelable(Activity activity, DialogInterface.OnCancelListener onCancelListener) {
        showProgress(activity, "加载中", true, onCancelListener);
    }

    public static void showProgressMessage(Activity activity, String msg) {
        showProgress(activity, msg, false, null);
    }


    public static void dismissProgressFor(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing() &&
                progressDialog.getOwnerActivity() == activity) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public static void showLoading(Activity activity) {
        showProgress(activity, "加载中", false, null);
    }

    public static void showProgressCancelable(Activity activity, String msg, DialogInterface.OnCancelListener onCancelListener) {
        showProgress(activity, msg, true, onCancelListener);
    }

    public static void showProgress(Activity activity, String msg, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        // A null or finishing activity is ignored, so no dialog is built for a window that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(msg);
            progressDialog.setOwnerActivity(activity);
            progressDialog.setOnCancelListener(onCancelListener);
            progressDialog.setCancelable(cancelable);
        } else {
            // For the same owner, the message, cancelable flag and listener are updated in place
            // instead of creating a new dialog.
            if (activity.equals(progressDialog.getOwnerActivity())) {
                    progressDialog.setMessage(msg);
                progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(onCancelListener);
            } else {
                // For a different owner, the old dialog is cancelled if showing, and a fresh one
                // is bound to this activity.
                dismissProgress();
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(cancelable);
                progressDialog.setOwnerActivity(activity);
                progressDialog.setOnCancelListener(onCancelListener);
            }
        }

        // Calls show only when the dialog is not already visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

}
