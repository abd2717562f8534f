/*
 * Confirm and cancel handler for an alert dialog on AccountSafeFragment. Both buttons dismiss the
 * dialog, and only confirm goes on to call callBindAccount.
 */
package app.account.callback;

import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

public class WeChatUnbindListener implements CustomAlertDialog.CustomAlertListener
{
    public final AccountSafeFragment fragment;
    public final CustomAlertDialog dialog;

    public WeChatUnbindListener(AccountSafeFragment fragment, CustomAlertDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm()
    {
        dialog.dismiss();
        // 2 is the code BindStatusCallback treats as the WeChat binding, whose labels and stored
        // key it resets on a true result.
        AccountSafeFragment.callBindAccount(fragment, 2);
    }

    @Override
    public void cancel()
    {
        dialog.dismiss();
    }
}
