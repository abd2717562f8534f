/*
 * Dagger factory for CourseDetailPresenter. get delegates to newInstance, which resolves the
 * provider each time and builds a fresh presenter. newInstanceFromApi accepts a repository already
 * in hand.
 */
package d.o.a.m.presenter;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailPresenterFactory implements Factory<CourseDetailPresenter> {
  public final Provider<DataRepository> provider;

  public CourseDetailPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CourseDetailPresenter get() {
    return newInstance(provider);
  }

  public static CourseDetailPresenterFactory create(Provider<DataRepository> provider) {
    return new CourseDetailPresenterFactory(provider);
  }

  /**
   * The provider is resolved here, so each call gets whatever repository the provider yields at
   * that moment.
   */
  public static CourseDetailPresenter newInstance(Provider<DataRepository> dataRepositoryProvider) {
    return new CourseDetailPresenter(dataRepositoryProvider.get());
  }

  public static CourseDetailPresenter newInstanceFromApi(DataRepository dataRepositoryProvider) {
    return new CourseDetailPresenter(dataRepositoryProvider);
  }
}
