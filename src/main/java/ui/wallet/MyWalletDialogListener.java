/*
 * Listener for a CustomAlertDialog shown from MyWalletFragment, in which confirm and cancel alike
 * only dismiss that dialog and take no other action.
 */
package ui.wallet;

import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

public class MyWalletDialogListener implements CustomAlertDialog.CustomAlertListener {
  private final MyWalletFragment fragment;

  private final CustomAlertDialog dialog;

  public MyWalletDialogListener(MyWalletFragment fragment, CustomAlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    dialog.dismiss();
  }

  @Override
  public void cancel() {
    dialog.dismiss();
  }
}
