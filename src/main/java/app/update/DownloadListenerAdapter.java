/*
 * Bridges the app's DownloadListener events to the update library's download callback. Start,
 * success and failure map one to one, and progress is rescaled before it is passed on.
 */
package app.update;

import app.util.download.DownloadListener;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

public class DownloadListenerAdapter implements DownloadListener {

    public final UpdateHttpServiceImpl service;
    public final IUpdateHttpService.DownloadCallback callback;

    public DownloadListenerAdapter(UpdateHttpServiceImpl service, IUpdateHttpService.DownloadCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(File file) {
        callback.onSuccess(file);
    }

    @Override
    public void onFail(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onProgress(int progress) {
        // Progress is treated as a whole percentage and sent as a fraction against a total of 100.
        // For example, 45 becomes 0.45f with a total of 100.
        callback.onProgress(progress / 100F, 100);
    }
}
