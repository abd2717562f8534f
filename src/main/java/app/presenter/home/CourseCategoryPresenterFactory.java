/*
 * Dagger Factory for CourseCategoryPresenter. get and provideInstance pull a DataRepository from
 * the held Provider and build a new presenter. create wraps a Provider in a factory, and
 * newInstance builds a presenter from a repository already in hand.
 */
package app.presenter.home;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCategoryPresenterFactory implements Factory<CourseCategoryPresenter> {
  public final Provider<DataRepository> providerProvider;

  public CourseCategoryPresenterFactory(Provider<DataRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CourseCategoryPresenter get() {
    // Each call builds a new presenter; nothing is cached in this class.
    return provideInstance(providerProvider);
  }

  public static CourseCategoryPresenter provideInstance(
      Provider<DataRepository> providerProvider) {
    // The Provider's get runs once per presenter built.
    return new CourseCategoryPresenter(providerProvider.get());
  }

  public static CourseCategoryPresenterFactory create(
      Provider<DataRepository> providerProvider) {
    return new CourseCategoryPresenterFactory(providerProvider);
  }

  public static CourseCategoryPresenter newInstance(DataRepository apiService) {
    return new CourseCategoryPresenter(apiService);
  }
}
