/*
 * Dagger factory for MyWalletPresenter. provideInstance, used by get(), pulls a DataRepository
 * from the provider and builds a new presenter on every request. newMyWalletPresenter does the
 * same from a repository passed in directly.
 */
package app.wallet;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public MyWalletPresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MyWalletPresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static MyWalletPresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new MyWalletPresenter(dataRepositoryProvider.get());
  }

  public static MyWalletPresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new MyWalletPresenterFactory(dataRepositoryProvider);
  }

  public static MyWalletPresenter newMyWalletPresenter(DataRepository dataRepository) {
    return new MyWalletPresenter(dataRepository);
  }
}
