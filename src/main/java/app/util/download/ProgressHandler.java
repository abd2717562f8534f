/*
 * Handler that unpacks MSG_PROGRESS messages from DownloadProgressNotifier on its looper, which
 * the notifier sets to the main looper, and calls the listener's onProgress with the percentage.
 */
package app.util.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ProgressHandler  extends Handler{

    public final DownloadProgressNotifier notifier;
    public final DownloadListener listener;


    public ProgressHandler(DownloadProgressNotifier notifier, Looper looper, DownloadListener listener){
        super(looper);
        this.notifier = notifier;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg == null)
            return;
        // Messages with any other what value are ignored.
        switch (msg.what){
            case DownloadProgressNotifier.MSG_PROGRESS:
                Bundle data = msg.getData();
                if(data == null)
                    return;
                // getInt returns 0 if the key is absent.
                int progress = data.getInt(DownloadProgressNotifier.PROGRESS);
                listener.onProgress(progress);
                break;
        }
    }
}
