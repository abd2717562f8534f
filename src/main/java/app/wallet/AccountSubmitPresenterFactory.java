/*
 * Dagger factory for AccountSubmitPresenter. It holds a DataRepository provider and, on every
 * get(), asks that provider for a repository and builds a new presenter through provideInstance.
 * newAccountSubmitPresenter is the direct path when a repository is already available.
 */
package app.wallet;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSubmitPresenterFactory implements Factory<AccountSubmitPresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public AccountSubmitPresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AccountSubmitPresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static AccountSubmitPresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new AccountSubmitPresenter(dataRepositoryProvider.get());
  }

  public static AccountSubmitPresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new AccountSubmitPresenterFactory(dataRepositoryProvider);
  }

  public static AccountSubmitPresenter newAccountSubmitPresenter(
      DataRepository dataRepository) {
    return new AccountSubmitPresenter(dataRepository);
  }
}
