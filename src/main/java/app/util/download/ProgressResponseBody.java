package app.util.download;

import l.E;
import l.V;
import l.s;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Wraps a response body so that reads through source() report progress.
 */
public class ProgressResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public DownloadListener mDownloadListener;
    public s bufferedSource;

    /**
     * Each body gets its own notifier, bound to the listener in the constructor.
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
    public s source() {
        // The wrapped source is built once and cached. Repeated calls share it, so the byte count
        // is never reset.
        if (bufferedSource == null) {
            bufferedSource = E.b(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private V source(V source) {
        return new ProgressSource(this,source);
    }


}
