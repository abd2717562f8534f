/*
 * Supplies OkHttpClient to Dagger. get() takes a builder from okHttpBuilderProvider and passes it
 * to NetworkModule.provideOkHttpClient, which configures and builds the client; the static methods
 * do the same without an instance.
 */
package app.di.activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public OkHttpClientFactory(
      NetworkModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, okHttpBuilderProvider);
  }

  public static OkHttpClientFactory create(
      NetworkModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new OkHttpClientFactory(module, okHttpBuilderProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    // The builder is fetched at call time, so the client reflects whatever builder the provider
    // returns then, shared or new.
    return proxyProvideOkHttpClient(module, okHttpBuilderProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule module, OkHttpClient.Builder builder) {
    // checkNotNull turns a null client from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
