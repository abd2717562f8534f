/*
 * Builds LogoutPresenter instances for dagger. get() and provideInstance() ask the stored Provider
 * for a DataRepository on each call, so each call returns a new presenter. newInstance() uses a
 * repository the caller already has.
 */
package app.account;

import app.core.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  /**
   * Set once by the constructor and read again on every get().
   */
  public final Provider<DataRepository> dataManagerProvider;

  public LogoutPresenterFactory(Provider<DataRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogoutPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static LogoutPresenterFactory create(Provider<DataRepository> dataManagerProvider) {
    return new LogoutPresenterFactory(dataManagerProvider);
  }

  public static LogoutPresenter provideInstance(Provider<DataRepository> dataManagerProvider) {
    return new LogoutPresenter(dataManagerProvider.get());
  }

  public static LogoutPresenter newInstance(DataRepository dataManager) {
    return new LogoutPresenter(dataManager);
  }
}
