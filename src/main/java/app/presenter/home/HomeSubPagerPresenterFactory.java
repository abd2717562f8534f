/*
 * Dagger Factory for HomeSubPagerPresenter. get and provideInstance take a DataRepository from the
 * held Provider and build a new presenter on each call. create wraps a Provider, and newInstance
 * builds a presenter directly from a repository.
 */
package app.presenter.home;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSubPagerPresenterFactory implements Factory<HomeSubPagerPresenter> {
  public final Provider<DataRepository> providerProvider;

  public HomeSubPagerPresenterFactory(Provider<DataRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HomeSubPagerPresenter get() {
    // Nothing is cached, so two get calls give two distinct presenters.
    return provideInstance(providerProvider);
  }

  public static HomeSubPagerPresenter provideInstance(
      Provider<DataRepository> providerProvider) {
    // The Provider is asked for a repository once per presenter.
    return new HomeSubPagerPresenter(providerProvider.get());
  }

  public static HomeSubPagerPresenterFactory create(
      Provider<DataRepository> providerProvider) {
    return new HomeSubPagerPresenterFactory(providerProvider);
  }

  public static HomeSubPagerPresenter newInstance(DataRepository apiService) {
    return new HomeSubPagerPresenter(apiService);
  }
}
