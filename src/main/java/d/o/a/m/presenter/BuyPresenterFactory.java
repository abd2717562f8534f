/*
 * Dagger factory for BuyPresenter. get and newInstance resolve the provider on every call, so each
 * call builds a new presenter. newInstanceFromApi skips the provider for callers that already hold
 * a repository.
 */
package d.o.a.m.presenter;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPresenterFactory implements Factory<BuyPresenter> {
  public final Provider<DataRepository> provider;

  public BuyPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BuyPresenter get() {
    return newInstance(provider);
  }

  public static BuyPresenterFactory create(Provider<DataRepository> provider) {
    return new BuyPresenterFactory(provider);
  }

  public static BuyPresenter newInstance(Provider<DataRepository> dataRepositoryProvider) {
    return new BuyPresenter(dataRepositoryProvider.get());
  }

  public static BuyPresenter newInstanceFromApi(DataRepository dataRepositoryProvider) {
    return new BuyPresenter(dataRepositoryProvider);
  }
}
