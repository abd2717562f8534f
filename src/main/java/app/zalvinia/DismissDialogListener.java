/*
 * Dialog button handler that only dismisses the exit dialog of the given BaseWebActivity, read
 * through its static getExitDialog accessor, and leaves the activity running.
 */
package app.zalvinia;

import android.content.DialogInterface;

import com.dradeza.zenbeza.base.webview.BaseWebActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final BaseWebActivity webActivity;

    public DismissDialogListener(BaseWebActivity webActivity){
        this.webActivity = webActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (BaseWebActivity.getExitDialog(webActivity) != null) {
            BaseWebActivity.getExitDialog(webActivity).dismiss();
        }
    }
}
