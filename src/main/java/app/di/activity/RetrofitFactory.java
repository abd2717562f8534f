/*
 * Supplies Retrofit to Dagger by combining two providers. get() fetches a Retrofit.Builder and an
 * OkHttpClient, and NetworkModule.provideRetrofit then sets the base URL, client and converters
 * and builds. create wires the providers once, while provideInstance and proxyProvideRetrofit let
 * callers skip the factory object.
 */
package app.di.activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static RetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Java evaluates these arguments left to right, so the builder provider is asked before the
    // client provider, and the client provider in turn pulls its own builder.
    return proxyProvideRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(
      NetworkModule module, Retrofit.Builder builder, OkHttpClient client) {
    // A null Retrofit from the module fails here with a NullPointerException rather than later, at
    // first use.
    return Preconditions.checkNotNull(
        module.provideRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
