/*
 * Dagger Factory for LoginPresenter. get and provideInstance build a new presenter, and with it a
 * new auth listener, from the Provider's repository on each call. create and newInstance build the
 * factory or a presenter directly.
 */
package app.presenter.login;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<DataRepository> providerProvider;

  public LoginPresenterFactory(Provider<DataRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call builds a separate presenter with its own listener.
    return provideInstance(providerProvider);
  }

  public static LoginPresenter provideInstance(Provider<DataRepository> providerProvider) {
    return new LoginPresenter(providerProvider.get());
  }

  public static LoginPresenterFactory create(Provider<DataRepository> providerProvider) {
    return new LoginPresenterFactory(providerProvider);
  }

  public static LoginPresenter newInstance(DataRepository apiService) {
    return new LoginPresenter(apiService);
  }
}
