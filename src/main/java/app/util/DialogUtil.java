/*
 * Every show method funnels into showLoadingDialog, which builds a non-cancelable ProgressDialog
 * and shows it at once. Both close methods go through dismiss. A caller keeps the returned dialog,
 * which may be null, and passes it back to close it.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and closes the loading dialogs of screens and callbacks; every show returns the dialog so
 * its owner can close it.
 */
public class DialogUtil {

    public static Dialog showLoadingDialog(Context context, String msg) {
        // Returns null and shows nothing for a null context or a finishing activity, since a
        // window cannot be shown for an activity that is going away.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Not cancelable, so the back key cannot close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static Dialog createLoadingDialog(Activity activity, String msg) {
        return showLoadingDialog(activity, msg);
    }

    public static Dialog showLoading(Activity activity, String msg) {
        return showLoadingDialog(activity, msg);
    }

    public static Dialog showProgress(Activity activity, String msg) {
        return showLoadingDialog(activity, msg);
    }

    public static void dismiss(Dialog dialog) {
        // A null dialog from a skipped show and an already closed dialog are both accepted, so
        // dismiss may safely be called more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }
}
