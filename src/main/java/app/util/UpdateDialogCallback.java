package app.util;

import android.app.Activity;
import android.app.Dialog;

import d.x.a.c.a.e_2;

/**
 * 对话框回调
 */
public final class UpdateDialogCallback extends e_2 {

    public final boolean showDialog;
    public final Dialog[] dialog;
    public final Activity activity;


    public UpdateDialogCallback(boolean showDialog, Dialog[] dialog, Activity activity) {
        this.showDialog = showDialog;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void Ga() {
        super.Ga();
        if (showDialog) {
            DialogUtil.dismiss(dialog[0]);
        }
    }

    @Override
    public void Pd() {
        super.Pd();
        if (showDialog) {
            dialog[0] = DialogUtil.showProgress(activity, "检查更新...");
        }
    }
}
