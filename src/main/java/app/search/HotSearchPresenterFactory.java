/*
 * Creates HotSearchPresenter objects for dagger. get() and provideInstance() take a DataRepository
 * from the stored Provider at call time, so repeated calls give separate presenters. newInstance()
 * bypasses the Provider and uses a repository the caller holds, and create() wraps a Provider in a
 * new factory.
 */
package app.search;

import app.core.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchPresenterFactory implements Factory<HotSearchPresenter> {
  public final Provider<DataRepository> dataManagerProvider;

  public HotSearchPresenterFactory(Provider<DataRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HotSearchPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static HotSearchPresenterFactory create(Provider<DataRepository> dataManagerProvider) {
    return new HotSearchPresenterFactory(dataManagerProvider);
  }

  public static HotSearchPresenter provideInstance(Provider<DataRepository> dataManagerProvider) {
    return new HotSearchPresenter(dataManagerProvider.get());
  }

  public static HotSearchPresenter newInstance(DataRepository dataManager) {
    return new HotSearchPresenter(dataManager);
  }
}
