/*
 * Answers the delete confirmation dialog shown by a HistoryRecordFragment. Either button dismisses
 * the dialog. Confirm then also starts the deletion through HistoryRecordFragment.doRequestDelete.
 */
package app.injection.studyrecord;

import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

public class HistoryRecordDeleteDialogListener implements CustomAlertDialog.CustomAlertListener {
    public final HistoryRecordFragment fragment;
    public final CustomAlertDialog dialog;

    public HistoryRecordDeleteDialogListener(HistoryRecordFragment fragment, CustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Closing comes first, so the dialog is gone before the delete request begins.
        dialog.dismiss();
        HistoryRecordFragment.doRequestDelete(fragment);
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }
}
