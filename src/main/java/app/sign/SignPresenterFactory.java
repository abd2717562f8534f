/*
 * Dagger factory producing SignPresenter. get() goes through provideInstance, which pulls a
 * DataRepository from the provider and constructs a new presenter on every call. newSignPresenter
 * constructs one from a given repository without a provider.
 */
package app.sign;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<SignPresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public SignPresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SignPresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static SignPresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignPresenter(dataRepositoryProvider.get());
  }

  public static SignPresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new SignPresenterFactory(dataRepositoryProvider);
  }

  public static SignPresenter newSignPresenter(DataRepository dataRepository) {
    return new SignPresenter(dataRepository);
  }
}
