/*
 * Builds CourseListPresenter instances for dependency injection. get() asks the provider for a
 * DataRepository on each call and passes it to the constructor. createWithApi skips the provider
 * when the caller already holds a repository, and create only wraps a provider in a new factory.
 */
package com.dradeza.zenbeza.course.list;

import app.core.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
  public final Provider<DataRepository> apiProvider;

  public CourseListPresenterFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CourseListPresenter get() {
    return createInstance(apiProvider);
  }

  public static CourseListPresenterFactory create(Provider<DataRepository> apiProvider) {
    return new CourseListPresenterFactory(apiProvider);
  }

  public static CourseListPresenter createInstance(Provider<DataRepository> apiProvider) {
    return new CourseListPresenter(apiProvider.get());
  }

  public static CourseListPresenter createWithApi(DataRepository api) {
    return new CourseListPresenter(api);
  }
}
