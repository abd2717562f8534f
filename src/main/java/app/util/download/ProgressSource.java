package app.util.download;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;

public class ProgressSource extends ForwardingSource{
    // 当前读取字节数
    public long totalBytesRead = 0L;

    public final ProgressResponseBody progressBody;


    public ProgressSource(ProgressResponseBody progressBody, Source delegate) {
        super(delegate);
        this.progressBody =  progressBody;
    }

    @Override
    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // End of stream (-1) adds nothing, so the total stays the real byte count.
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;

        long contentLength = progressBody.responseBody.contentLength();
        if (contentLength > 0) {
            Log.e("download","read: "+((int) (totalBytesRead * 100 / contentLength)));
        }

        if (progressBody.mDownloadListener != null && bytesRead != -1 && contentLength > 0) {
            // Percent of the declared length, computed in long before the cast, e.g. 512,000 of
            // 2,048,000 bytes gives 25. No update is sent at end of stream or without a known length.
            progressBody.progressNotifier.onProgress((int) (totalBytesRead * 100 / contentLength));
        }
        return bytesRead;
    }
}
