/*
 * Dagger factory for PlayerPresenter. get and newInstance pull a repository from the provider on
 * each call and build a fresh presenter, while newInstanceFromApi wraps a repository the caller
 * already holds.
 */
package d.o.a.m.presenter;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenterFactory implements Factory<PlayerPresenter> {
  public final Provider<DataRepository> provider;

  public PlayerPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public PlayerPresenter get() {
    return newInstance(provider);
  }

  public static PlayerPresenterFactory create(Provider<DataRepository> provider) {
    return new PlayerPresenterFactory(provider);
  }

  public static PlayerPresenter newInstance(Provider<DataRepository> dataRepositoryProvider) {
    return new PlayerPresenter(dataRepositoryProvider.get());
  }

  public static PlayerPresenter newInstanceFromApi(DataRepository dataRepositoryProvider) {
    return new PlayerPresenter(dataRepositoryProvider);
  }
}
