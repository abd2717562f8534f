/*
 * Supplies EduApi to Dagger by delegating to NetworkModule.provideApiService. get() pulls a
 * Retrofit from its provider and hands it to the module, and the static helpers let callers do the
 * same without an instance.
 */
package app.di.activity;

import app.api.EduApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<EduApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EduApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static EduApi provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Each call takes a fresh value from the provider and creates the service anew, because this
    // class keeps no instance.
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static EduApi proxyProvideApiService(NetworkModule module, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
