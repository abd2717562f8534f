/*
 * Dagger Factory for KeFuPresenter. get and provideInstance build a new presenter from the
 * Provider's repository on each call, and create and newInstance build the factory or a presenter
 * directly.
 */
package app.presenter.kefu;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeFuPresenterFactory implements Factory<KeFuPresenter> {
  public final Provider<DataRepository> providerProvider;

  public KeFuPresenterFactory(Provider<DataRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public KeFuPresenter get() {
    // A new presenter on every call; none is reused.
    return provideInstance(providerProvider);
  }

  public static KeFuPresenter provideInstance(Provider<DataRepository> providerProvider) {
    return new KeFuPresenter(providerProvider.get());
  }

  public static KeFuPresenterFactory create(Provider<DataRepository> providerProvider) {
    return new KeFuPresenterFactory(providerProvider);
  }

  public static KeFuPresenter newInstance(DataRepository api) {
    return new KeFuPresenter(api);
  }
}
