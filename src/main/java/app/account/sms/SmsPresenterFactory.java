/*
 * Supplies SmsPresenter instances to dagger. get() delegates to provideInstance(), which reads a
 * DataRepository from the stored Provider each time, so every get() returns a new presenter.
 * newInstance() skips the Provider and uses a given repository.
 */
package app.account.sms;

import app.core.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsPresenterFactory implements Factory<SmsPresenter> {
  public final Provider<DataRepository> dataManagerProvider;

  public SmsPresenterFactory(Provider<DataRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SmsPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static SmsPresenterFactory create(Provider<DataRepository> dataManagerProvider) {
    return new SmsPresenterFactory(dataManagerProvider);
  }

  public static SmsPresenter provideInstance(Provider<DataRepository> dataManagerProvider) {
    return new SmsPresenter(dataManagerProvider.get());
  }

  public static SmsPresenter newInstance(DataRepository dataManager) {
    return new SmsPresenter(dataManager);
  }
}
