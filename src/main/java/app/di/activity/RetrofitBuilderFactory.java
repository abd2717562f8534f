/*
 * Supplies Retrofit.Builder to Dagger by calling NetworkModule.provideRetrofitBuilder on each
 * get(). The static methods do the same without creating the factory.
 */
package app.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module);
  }

  public static RetrofitBuilderFactory create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideInstance(NetworkModule module) {
    return proxyProvideRetrofitBuilder(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule module) {
    // provideRetrofitBuilder returns a new builder per call, so this factory on its own gives a
    // different builder on each get().
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
