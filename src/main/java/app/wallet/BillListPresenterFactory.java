/*
 * Dagger factory for BillListPresenter. get() calls provideInstance, which fetches a
 * DataRepository from the provider and constructs a new presenter each time. create builds the
 * factory, and newBillListPresenter bypasses the provider.
 */
package app.wallet;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillListPresenterFactory implements Factory<BillListPresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public BillListPresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public BillListPresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static BillListPresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new BillListPresenter(dataRepositoryProvider.get());
  }

  public static BillListPresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new BillListPresenterFactory(dataRepositoryProvider);
  }

  public static BillListPresenter newBillListPresenter(DataRepository dataRepository) {
    return new BillListPresenter(dataRepository);
  }
}
