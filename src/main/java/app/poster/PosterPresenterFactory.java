/*
 * Factory given to dagger for PosterPresenter. Each get() goes through provideInstance(), which
 * takes a DataRepository from the Provider and constructs a new presenter. newInstance() does the
 * same with a repository supplied directly.
 */
package app.poster;

import app.core.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterPresenterFactory implements Factory<PosterPresenter> {
  /**
   * Read on every get() and never cached by this class.
   */
  public final Provider<DataRepository> dataManagerProvider;

  public PosterPresenterFactory(Provider<DataRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PosterPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static PosterPresenterFactory create(Provider<DataRepository> dataManagerProvider) {
    return new PosterPresenterFactory(dataManagerProvider);
  }

  public static PosterPresenter provideInstance(Provider<DataRepository> dataManagerProvider) {
    return new PosterPresenter(dataManagerProvider.get());
  }

  public static PosterPresenter newInstance(DataRepository dataManager) {
    return new PosterPresenter(dataManager);
  }
}
