/*
 * Dagger Factory for MainPresenter. get and provideInstance build a new presenter from the
 * Provider's repository on each call, and create and newInstance build the factory or a presenter
 * directly.
 */
package app.presenter.login;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  public final Provider<DataRepository> providerProvider;

  public MainPresenterFactory(Provider<DataRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MainPresenter get() {
    // No instance is kept; each call builds anew.
    return provideInstance(providerProvider);
  }

  public static MainPresenter provideInstance(Provider<DataRepository> providerProvider) {
    return new MainPresenter(providerProvider.get());
  }

  public static MainPresenterFactory create(Provider<DataRepository> providerProvider) {
    return new MainPresenterFactory(providerProvider);
  }

  public static MainPresenter newInstance(DataRepository api) {
    return new MainPresenter(api);
  }
}
