/*
 * Supplies OkHttpClient.Builder to Dagger by calling NetworkModule.provideOkHttpBuilder on each
 * get(). The static methods do the same without creating the factory.
 */
package app.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public OkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  public static OkHttpBuilderFactory create(NetworkModule module) {
    return new OkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideInstance(NetworkModule module) {
    return proxyProvideOkHttpBuilder(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(NetworkModule module) {
    // provideOkHttpBuilder returns a new builder per call, so this factory on its own gives a
    // different builder on each get().
    return Preconditions.checkNotNull(
        module.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
