/*
 * Listener for a CustomAlertDialog shown from WithDrawFragment, in which confirm and cancel alike
 * only dismiss that dialog and take no other action.
 */
package ui.wallet;

import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

public class WithDrawDialogListener implements CustomAlertDialog.CustomAlertListener {
  private final WithDrawFragment fragment;

  private final CustomAlertDialog dialog;

  public WithDrawDialogListener(WithDrawFragment fragment, CustomAlertDialog dialog) {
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
