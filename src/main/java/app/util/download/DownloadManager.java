/*
 * Downloads a URL to a file with Retrofit and RxJava. An OkHttp client built with the download
 * interceptor performs the request. On the computation scheduler the response stream is written to
 * disk, and the listener gets onSuccess or onFail on the main thread through FileDownloadObserver.
 * The observer stores its Disposable back into this manager, which is what cancel uses, so each
 * manager follows one download at a time.
 */
package app.util.download;

import androidx.annotation.NonNull;

import app.api.DownloadApi;
import app.api.EduApi;
import app.ssl.SslUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public class DownloadManager {

    /**
     * In seconds; used for both the connect and the read timeout.
     */
    public static final int DEFAULT_TIMEOUT = 15;
    public DownloadListener mDownloadListener;
    public io.reactivex.disposables.Disposable disposable;

    /**
     * Static accessors that FileDownloadObserver uses to reach the listener and to record its
     * subscription.
     */
    public static DownloadListener getListener(DownloadManager downloadManager){
        return downloadManager.mDownloadListener;
    }

    public static io.reactivex.disposables.Disposable setDisposable(DownloadManager downloadManager,io.reactivex.disposables.Disposable d){
        downloadManager.disposable = d;
        return d;
    }


    public Retrofit retrofit;

    public DownloadManager(DownloadListener listener) {
        this(EduApi.HOST,listener);
    }
    /**
     * The url becomes Retrofit's base URL, and the listener is handed to both the interceptor and
     * the observer callbacks.
     */
    public DownloadManager(String url,DownloadListener listener) {
        mDownloadListener = listener;

        DownloadInterceptor interceptor = new DownloadInterceptor(listener);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // No converter factory is added; the download call's value is used as a raw response body,
        // read through byteStream below.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Does nothing if no download has subscribed or if it is already disposed.
     */
    public  void cancel(){
        // 如果已经在订阅状态
        if(disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public void download2(@NonNull String url,@NonNull String svPath,@NonNull String svFile){
        // Stops any earlier download first, because a new subscription replaces the one stored
        // disposable.
        cancel();
        mDownloadListener.onStart();

        // The request runs on the io scheduler, the file is saved on the computation scheduler,
        // and the observer callbacks run on the main thread.
        retrofit.create(DownloadApi.class)
                .download(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map((responseBody)->saveFile(responseBody.byteStream(),svPath,svFile))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FileDownloadObserver(this));

    }

    /**
     * Creates the directory when it is missing, replaces any existing file of the same name, and
     * copies the stream in 2048-byte chunks. An IOException thrown here fails the map step, which
     * becomes onFail.
     */
    private @NonNull File saveFile(InputStream inputStream,@NonNull String svPath,@NonNull String svFile) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = inputStream;
            File dir = new File(svPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, svFile);
            if(file.exists())
            {
                file.delete();
            }
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            // Errors while closing are only printed; they don't change the returned file or the
            // exception already thrown.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
