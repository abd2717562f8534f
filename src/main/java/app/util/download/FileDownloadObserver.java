/*
 * Observer for the file produced by DownloadManager. It records its subscription in the manager so
 * cancel can dispose it, and passes the saved file or the error to the manager's listener.
 */
package app.util.download;

import java.io.File;

public class FileDownloadObserver extends BaseDownloadObserver<File> {

    public final DownloadManager downloadManager;

    public FileDownloadObserver(DownloadManager downloadManager) {
        super();
        this.downloadManager = downloadManager;
    }

    @Override
    public void handleResult(File file) {
        // This runs on the main thread because DownloadManager observes on it just before
        // subscribing.
        DownloadManager.getListener(downloadManager).onSuccess(file);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Recording the disposable here is what lets DownloadManager.cancel stop this download.
        DownloadManager.setDisposable(downloadManager,d);
    }

    @Override
    public void handleError(Throwable e) {
        DownloadManager.getListener(downloadManager).onFail(e);
    }
}
