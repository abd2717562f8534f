/*
 * Builds CoursePayPresenter instances for dependency injection. get() asks the provider for a
 * DataRepository on each call and passes it to the constructor. createWithApi skips the provider
 * when a repository is already at hand, and create only wraps a provider in a new factory.
 */
package com.dradeza.zenbeza.pay.course;

import app.core.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePayPresenterFactory implements Factory<CoursePayPresenter> {
  public final Provider<DataRepository> apiProvider;

  public CoursePayPresenterFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoursePayPresenter get() {
    return createInstance(apiProvider);
  }

  public static CoursePayPresenterFactory create(Provider<DataRepository> apiProvider) {
    return new CoursePayPresenterFactory(apiProvider);
  }

  public static CoursePayPresenter createInstance(Provider<DataRepository> apiProvider) {
    return new CoursePayPresenter(apiProvider.get());
  }

  public static CoursePayPresenter createWithApi(DataRepository api) {
    return new CoursePayPresenter(api);
  }
}
