/*
 * Dagger factory for PersonInfoPresenter. create wraps a DataRepository provider, and get() builds
 * a fresh presenter through provideInstance, pulling one repository from the provider each time.
 * newPersonInfoPresenter builds one directly from a repository that is already in hand.
 */
package app.profile.edit;

import app.core.DataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfoPresenterFactory implements Factory<PersonInfoPresenter> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public PersonInfoPresenterFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public PersonInfoPresenter get() {
    return provideInstance(dataRepositoryProvider);
  }

  public static PersonInfoPresenter provideInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new PersonInfoPresenter(dataRepositoryProvider.get());
  }

  public static PersonInfoPresenterFactory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new PersonInfoPresenterFactory(dataRepositoryProvider);
  }

  public static PersonInfoPresenter newPersonInfoPresenter(DataRepository dataRepository) {
    return new PersonInfoPresenter(dataRepository);
  }
}
