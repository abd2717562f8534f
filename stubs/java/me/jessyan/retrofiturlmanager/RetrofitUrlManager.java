// Stand-in for RetrofitUrlManager (not served): rewrites each request onto the global base URL, taken from the system property api.base when set.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = chain -> {
        Request request = chain.request();
        HttpUrl base = getGlobalDomain();
        if (base == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(rewrite(base, request.url())).build());
    };

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = HttpUrl.get(globalDomain);
    }

    /** The system property api.base, read at each request, else the domain set in code, else null. */
    public HttpUrl getGlobalDomain() {
        String property = System.getProperty("api.base");
        if (property != null && !property.isEmpty()) {
            return HttpUrl.get(property);
        }
        return globalDomain;
    }

    /** Takes scheme, host and port from base, and puts base's path in front of the request's path. */
    private static HttpUrl rewrite(HttpUrl base, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath("/");
        for (String segment : base.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.build();
    }
}
