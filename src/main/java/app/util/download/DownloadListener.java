/*
 * Callbacks for a single download: start, progress percentage, the saved file on success, and the
 * error on failure.
 */
package app.util.download;

import java.io.File;

public interface DownloadListener {

    /**
     * DownloadManager calls this on the thread that calls download2, before the request is made.
     */
    void onStart();

    /**
     * 下载进度
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onSuccess(File file);

    /**
     * 下载失败
     */
    void onFail(Throwable t);

}
