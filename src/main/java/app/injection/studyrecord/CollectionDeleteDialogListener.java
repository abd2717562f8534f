/*
 * Answers the delete confirmation dialog shown by a CollectionFragment. Both buttons dismiss the
 * dialog. Only confirm then asks the fragment to delete, through
 * CollectionFragment.doRequestDelete.
 */
package app.injection.studyrecord;

import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

public class CollectionDeleteDialogListener implements CustomAlertDialog.CustomAlertListener {
    public final CollectionFragment fragment;
    public final CustomAlertDialog dialog;

    public CollectionDeleteDialogListener(CollectionFragment fragment, CustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The dialog is closed before the delete request starts.
        dialog.dismiss();
        CollectionFragment.doRequestDelete(fragment);
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }
}
