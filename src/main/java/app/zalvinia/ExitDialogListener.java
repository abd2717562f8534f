/*
 * Dialog button handler that dismisses the activity's exit dialog when one exists and then
 * finishes the activity, so this choice ends the web screen.
 */
package app.zalvinia;

import android.content.DialogInterface;

import com.dradeza.zenbeza.base.webview.BaseWebActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener{
    public final BaseWebActivity webActivity;

    public ExitDialogListener(BaseWebActivity webActivity){
        this.webActivity = webActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (BaseWebActivity.getExitDialog(webActivity) != null) {
            BaseWebActivity.getExitDialog(webActivity).dismiss();
        }
        webActivity.finish();
    }
}
