package app.update;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.login.LoginCheck;
import app.util.RxSchedulers;
import app.util.download.DownloadManager;

import d.x.a.c.d_2;

import java.util.Map;

public class UpdateHttpServiceImpl implements d_2 {


    public static final String TAG = "OKHttpUpdateHttpService";

    /**
     * Collects the version-check subscription made in b.
     */
    public f.a.c.b_2 compositeDisposable = new f.a.c.b_2();


    @Override
    public void a(@NonNull String url, @NonNull Map<String, Object> params, @NonNull a_2 callBack) {

    }


    @Override
    public void a(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull b_2 callBack) {
        // A fresh DownloadManager is made per call, so each download gets its own listener
        // adapter.
        DownloadManager downloadManager = new DownloadManager(new DownloadListenerAdapter(this, callBack));
        downloadManager.download2(url, path, fileName);

    }

    //通过应用自己的接口检查版本,url 和 params 未使用
    @Override
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull a_2 callBack) {
        // The result and any errors go to UpdateApiCallback, with a LoginCheck serving as its
        // view.
        compositeDisposable.b(ZenbeZaApp.getAppComponent()
                .getApi()
                .checkVersion()
                .a(RxSchedulers.applySchedulers())
                .a(RxSchedulers.handleResult())
                .h(new UpdateApiCallback(this, new LoginCheck(), callBack)));
    }

    @Override
    public void Oa(@NonNull String tag) {

    }


}
