package app.api;

import f.a.C;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    /**
     * Streaming keeps the body unbuffered, so a large file is never held whole in memory.
     */
    @Streaming
    @GET
    C<ResponseBody> download(@Url String url);
}
