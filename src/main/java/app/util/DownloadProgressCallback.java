/*
 * Mirrors an update download in ProgressDialogUtils. It shows a dialog on start, using the prompt
 * callback's context reached through UpdateDialogListener, then updates a percentage and closes
 * the dialog on completion or error.
 */
package app.util;

import app.util.AppUpdateHelper.UpdatePromptCallback;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class DownloadProgressCallback implements OnFileDownloadListener {
    public final UpdateDialogListener listener;
    public DownloadProgressCallback(UpdateDialogListener listener) {

        this.listener = listener;
    }

    @Override
    public void onProgress(float progress, long total) {
        float progresscc = progress * 100f;
        // Treats progress as a fraction and rounds the percentage, e.g. 0.456 gives 45.6 and then
        // 46.
        int progressvalue = Math.round(progresscc);
        ProgressDialogUtils.setProgress(progressvalue);
    }

    @Override
    public boolean onCompleted(File file) {
       ProgressDialogUtils.cancel();
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        // An error only closes the dialog; the throwable is not reported.
        ProgressDialogUtils.cancel();

    }


    @Override
    public void onStart() {
        ProgressDialogUtils.show(UpdatePromptCallback.getContext(listener.promptCallback),"下载进度",false);
    }
}
