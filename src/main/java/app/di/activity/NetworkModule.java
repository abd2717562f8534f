/*
 * Provides the HTTP stack to Dagger as @Singleton bindings. An OkHttpClient gets a 50 MB disk
 * cache, a cache interceptor, a signing interceptor, timeouts and persistent cookies; a Retrofit
 * on EduApi.HOST is built over that client, and EduApi is created from it. Control runs from the
 * builders to the client, then to Retrofit, then to EduApi, so injected EduApi calls share one
 * client, cache and cookie jar. @PresenterQualifier links provideRetrofit to provideApiService's
 * parameter.
 */
package app.di.activity;

import android.util.Log;

import app.config.AppConfig;
import app.api.EduApi;
import app.ssl.SslUtils;
import di.qualifier.PresenterQualifier;
import app.util.AppUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dradeza.zenbeza.app.ZenbeZaApp;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkModule {
    @Provides
    @Singleton
    public EduApi provideApiService(@PresenterQualifier Retrofit retrofit) {
        return retrofit.create(EduApi.class);
    }

    /**
     * provideOkHttpClient adds to this singleton builder in place, so any other holder of the
     * injected builder sees the same interceptors and settings.
     */
    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @PresenterQualifier
    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return buildRetrofit(builder, client, EduApi.HOST);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {

        File cacheDir = new File(AppConfig.NET_CACHE_DIR);
        // 50 * 1024 * 1024 = 52,428,800 bytes; beyond that, OkHttp evicts the least recently used
        // entries.
        int cacheSize = 50 * 1024 * 1024;
        final Cache cache = new Cache(cacheDir, cacheSize);

        // 缓存拦截器
        Interceptor cacheInterceptor =chain -> {
                Request request = chain.request();
                // While offline, FORCE_CACHE makes OkHttp answer only from the cache and accept
                // stale entries. A URL that is not cached then gets a 504 response instead of a
                // network attempt.
                if (!AppUtils.isNetworkConnected()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response originalResponse = chain.proceed(request);
                // The rebuilt responses below are not used; the original response is returned.
                if (AppUtils.isNetworkConnected()) {
                    int maxAge = 3600 * 0;
                    originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    int maxStale = 60 * 60 * 24 * 28;
                    originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return originalResponse;

        };

        // Request interceptor adding the common query parameters, the sign and the token header
        Interceptor interceptor = chain -> {
            Request originalRequest = chain.request();
            // One timestamp feeds both the sign and the timestamp parameter, so the two match.
            String timestamp = String.valueOf(System.currentTimeMillis());

            Buffer buffer = new Buffer();
            if(originalRequest.body() != null){
                originalRequest.body().writeTo(buffer);
            }

            String bodyString = buffer.readString(Charset.forName("UTF-8"));
            // Only a body starting with '{' is signed as it is. A form body 'a=1&b=2', a JSON
            // array '[1]' or a bodiless GET are all signed as the empty string.
            if (!bodyString.startsWith("{")) {
                bodyString = "";
            }
            // The sign covers only the body text and the timestamp, not the URL or the parameters
            // added below.
            String sign = AppUtils.buildSign(bodyString, timestamp);

            // add query parameters
            HttpUrl originalUrl = originalRequest.url();
            HttpUrl.Builder builder3 = originalUrl.newBuilder();
            // addQueryParameter appends, so parameters already in the URL stay, and a repeated
            // name such as timestamp would appear twice.
            builder3
                    .addQueryParameter("partnerId", "1")
                    .addQueryParameter("device", AppConfig.DEVICE)
                    .addQueryParameter("deviceType", "2")
                    .addQueryParameter("version", AppConfig.VERSION)
                    .addQueryParameter("timestamp", timestamp)
                    .addQueryParameter("sign", sign);

            HttpUrl url = builder3.build();

            // add headers
            Request.Builder request = originalRequest.newBuilder();
            // The token is read on each request, so a new or cleared token applies on the next
            // call without rebuilding the client.
            String token = ZenbeZaApp.getInstance().getToken();
            Log.d("OKHttp", "token-->" + (token != null ? "***" : "null"));
            request.header("token", token)
                    .method(originalRequest.method(), originalRequest.body())
                    .url(url);

            // proceed
            Response response = chain.proceed(request.build());

            // Report the unsigned request so the cache stores the answer under the stable URL.
            return response.newBuilder().request(originalRequest).build();
        };

        // The same cache interceptor runs at two levels. As a network interceptor it sees only
        // requests that reach the network, and it runs ahead of the signing interceptor added
        // after it.
        builder.addNetworkInterceptor(cacheInterceptor);
        // As an application interceptor it runs before OkHttp's cache, which is where the offline
        // FORCE_CACHE rewrite has to happen to take effect.
        builder.addInterceptor(cacheInterceptor);

        // The signing interceptor runs as a network interceptor, after the cache lookup, so the
        // per-request timestamp and sign are not part of the cache key.
        builder.addNetworkInterceptor(interceptor);
        // add cache
        builder.cache(cache);
        // A connection attempt gives up after 10 s, and a read or write gives up after 20 s of
        // inactivity.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.hostnameVerifier(SslUtils.getHostnameVerifier());
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(ZenbeZaApp.getInstance())));

        // RetrofitUrlManager gets the builder before build(), so whatever it attaches is part of
        // the returned client.
        return RetrofitUrlManager.getInstance().with(builder).build();
    }

    /**
     * Retrofit tries converters in the order they were added. Scalars takes String and primitive
     * bodies, so Observable<String> gets raw text, and every other type falls through to Gson. The
     * RxJava2 adapter lets EduApi methods return RxJava 2 types.
     */
    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {
        return builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
