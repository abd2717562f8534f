/*
 * Delivers progress percentages to a DownloadListener on the main thread. If the caller is already
 * on the main thread it calls the listener directly; otherwise it posts a message to a
 * ProgressHandler bound to the main looper. setListener must run before the first off-main-thread
 * onProgress, because that path uses the handler.
 */
package app.util.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 封装callback执行，确保在主线程执行.
 */

public class DownloadProgressNotifier {
    public static final int MSG_PROGRESS = 1;
    public static final String PROGRESS = "progress";

    public Handler mHandler;
    public DownloadListener mDownloadListener;

    /**
     * Only the first call has any effect; once the handler exists, later listeners are ignored.
     */
    public void setListener(DownloadListener listener) {
        if (mHandler != null)
        {
            return;
        }
        mDownloadListener = listener;
        // Locks on the class rather than the instance, so all notifiers share this lock while
        // creating their handlers.
        synchronized(DownloadProgressNotifier.class)
        {
            if(mHandler == null)
            {
                // 绑定主线程Looper，回调在主线程执行
                mHandler = new ProgressHandler(this,Looper.getMainLooper(), mDownloadListener);
            }
        }
    }
    /*-------------------------------------------------------------- 异步消息 --------------------------------------------------------------*/

    public void onProgress( final int progress)  {
        if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper())
        {
            mDownloadListener.onProgress(progress);
            return;
        }
        // The percentage travels in the message bundle under PROGRESS, and ProgressHandler reads
        // it back from there.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_PROGRESS;
        Bundle data = new Bundle();
        data.putInt(PROGRESS, progress);
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

}
