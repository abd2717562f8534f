/*
 * Implements the update library's HTTP hooks with the app's own network stack. asyncPost runs the
 * app's version-check request through its API service and reports the result via
 * UpdateApiCallback. download hands the file transfer to DownloadManager, whose events reach the
 * library through DownloadListenerAdapter.
 */
package app.update;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.login.LoginCheck;
import app.util.RxSchedulers;
import app.util.download.DownloadManager;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;

public class UpdateHttpServiceImpl implements IUpdateHttpService {


    public static final String TAG = "OKHttpUpdateHttpService";

    /**
     * Collects the version-check subscription made in asyncPost.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();


    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {

    }


    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback callBack) {
        // A new DownloadManager is built on each call, wrapping the given callback so that its
        // events reach the library for this download.
        DownloadManager downloadManager = new DownloadManager(new DownloadListenerAdapter(this, callBack));
        downloadManager.download2(url, path, fileName);

    }

    //通过应用自己的接口检查版本,url 和 params 未使用
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        // Schedulers are applied before handleResult, and the resulting subscriber is added to
        // compositeDisposable so the request can be disposed from there.
        compositeDisposable.add(ZenbeZaApp.getAppComponent()
                .getApi()
                .checkVersion()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new UpdateApiCallback(this, new LoginCheck(), callBack)));
    }

    @Override
    public void cancelDownload(@NonNull String tag) {

    }


}
