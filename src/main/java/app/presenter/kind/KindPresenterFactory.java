/*
 * Dagger Factory for KindPresenter. get and provideInstance take a repository from the held
 * Provider and build a new presenter on each call, and create and newInstance build the factory or
 * a presenter directly.
 */
package app.presenter.kind;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KindPresenterFactory implements Factory<KindPresenter> {
  public final Provider<DataRepository> providerProvider;

  public KindPresenterFactory(Provider<DataRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public KindPresenter get() {
    // No caching, so each get yields a separate presenter.
    return provideInstance(providerProvider);
  }

  public static KindPresenter provideInstance(Provider<DataRepository> providerProvider) {
    return new KindPresenter(providerProvider.get());
  }

  public static KindPresenterFactory create(Provider<DataRepository> providerProvider) {
    return new KindPresenterFactory(providerProvider);
  }

  public static KindPresenter newInstance(DataRepository api) {
    return new KindPresenter(api);
  }
}
