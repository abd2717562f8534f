/*
 * Alert listener whose confirm and cancel both just dismiss the dialog it was given;
 * AccountCheckCallback attaches it to its mismatch message dialog.
 */
package app.account.callback;

import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

public class DialogDismissListener implements CustomAlertDialog.CustomAlertListener
{
    public final AccountCheckCallback accountCheckCallback;
    public final CustomAlertDialog dialog;

    public DialogDismissListener(AccountCheckCallback accountCheckCallback, CustomAlertDialog dialog)
    {
        this.accountCheckCallback = accountCheckCallback;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm()
    {
        dialog.dismiss();
    }

    @Override
    public void cancel()
    {
        dialog.dismiss();
    }
}
