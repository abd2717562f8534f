/*
 * Dagger factory for WithdrawPresenter. Every get() routes through provideInstance, which takes a
 * DataRepository from the provider and constructs a new presenter. newWithdrawPresenter offers the
 * same construction from a repository passed in directly.
 */
package app.wallet;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public WithdrawPresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static WithdrawPresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new WithdrawPresenter(dataRepositoryProvider.get());
  }

  public static WithdrawPresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new WithdrawPresenterFactory(dataRepositoryProvider);
  }

  public static WithdrawPresenter newWithdrawPresenter(DataRepository dataRepository) {
    return new WithdrawPresenter(dataRepository);
  }
}
