/*
 * Handles the two buttons of a CustomAlertDialog shown on MainActivity. Confirming closes the
 * dialog, shows a progress message through showError and asks the activity's MainPresenter to log
 * out. Cancelling only closes the dialog.
 */
package app.ui.main.inject;

import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

import app.presenter.login.MainPresenter;

public class MainActivityLogoutDialogListener implements CustomAlertDialog.CustomAlertListener {
    public final MainActivity activity;
    public final CustomAlertDialog dialog;

    public MainActivityLogoutDialogListener(MainActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onConfirm() {
        dialog.dismiss();
        // The dialog is dismissed first so the message and the logout run with the dialog already
        // gone.
        activity.showError("正在退出登录...");
        ((MainPresenter) MainActivity.getPresenter(activity)).logout();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }
}
