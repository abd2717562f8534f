/*
 * Handles the logout confirmation dialog on the settings screen. Confirm dismisses the dialog,
 * shows a waiting message and asks the fragment's presenter to log out. Cancel only dismisses the
 * dialog.
 */
package app.di.setting;

import com.dradeza.zenbeza.ui.setting.SettingFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

import app.account.LogoutPresenter;

public class LogoutDialogListener implements CustomAlertDialog.CustomAlertListener {

    public final SettingFragment fragment;
    public final CustomAlertDialog dialog;

    public LogoutDialogListener(SettingFragment fragment, CustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // showError only displays the waiting text. The cast that follows throws
        // ClassCastException unless the fragment's presenter is a LogoutPresenter.
        fragment.showError("正在退出...");
        ((LogoutPresenter) SettingFragment.getPresenter(fragment)).logout();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

}
