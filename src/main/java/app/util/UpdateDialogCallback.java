/*
 * XUpdate checker that, when showDialog is set, opens a "检查更新..." progress dialog before the check
 * and dismisses it after. It passes the dialog through the one-slot array shared with
 * AppUpdateHelper.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;

import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

/**
 * 对话框回调
 */
public final class UpdateDialogCallback extends DefaultUpdateChecker {

    public final boolean showDialog;
    public final Dialog[] dialog;
    public final Activity activity;


    public UpdateDialogCallback(boolean showDialog, Dialog[] dialog, Activity activity) {
        this.showDialog = showDialog;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onAfterCheck() {
        super.onAfterCheck();
        if (showDialog) {
            DialogUtil.dismiss(dialog[0]);
        }
    }

    @Override
    public void onBeforeCheck() {
        super.onBeforeCheck();
        if (showDialog) {
            // Storing the dialog in slot 0 lets onAfterCheck dismiss this same instance.
            dialog[0] = DialogUtil.showProgress(activity, "检查更新...");
        }
    }
}
