/*
 * Dagger factory that builds NicknamePresenter instances from a DataRepository provider. get()
 * delegates to provideInstance, which asks the provider for a repository on every call, so each
 * get() yields a new presenter. newNicknamePresenter skips the provider and takes a repository
 * directly.
 */
package app.profile.edit;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknamePresenterFactory implements Factory<NicknamePresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public NicknamePresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public NicknamePresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static NicknamePresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new NicknamePresenter(dataRepositoryProvider.get());
  }

  public static NicknamePresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new NicknamePresenterFactory(dataRepositoryProvider);
  }

  public static NicknamePresenter newNicknamePresenter(DataRepository dataRepository) {
    return new NicknamePresenter(dataRepository);
  }
}
