/*
 * Response body wrapper that passes the type and length through from the wrapped body. Its source
 * is built on a ProgressSource, which reports the percentage read so far through this body's own
 * notifier and listener.
 */
package app.util.download;

import okio.Okio;
import okio.Source;
import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public DownloadListener mDownloadListener;
    public BufferedSource bufferedSource;

    /**
     * Each body has its own notifier, and so its own main-thread handler.
     */
    public DownloadProgressNotifier progressNotifier = new DownloadProgressNotifier();

    public ProgressResponseBody(ResponseBody responseBody, DownloadListener listener) {
        this.responseBody = responseBody;
        this.mDownloadListener = listener;
        this.progressNotifier.setListener(mDownloadListener);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built only once, so repeated source() calls share one buffer and
        // one running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * The ProgressSource keeps this body so it can read the content length, the listener and the
     * notifier.
     */
    private Source source(Source source) {
        return new ProgressSource(this,source);
    }


}
