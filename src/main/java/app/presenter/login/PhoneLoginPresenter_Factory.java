/*
 * Builds PhoneLoginPresenter instances for dagger.internal.Factory. get() reads a DataRepository
 * from the stored Provider on each call and constructs a new presenter, so nothing is cached here.
 * The static newInstance overloads build one from either a Provider or a DataRepository directly.
 */
package app.presenter.login;

import app.core.DataRepository;

import javax.inject.Provider;

public final class PhoneLoginPresenter_Factory implements dagger.internal.Factory<PhoneLoginPresenter> {
    private final Provider<DataRepository> apiProvider;

    public PhoneLoginPresenter_Factory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PhoneLoginPresenter get() {
        return newInstance(apiProvider);
    }

    public static PhoneLoginPresenter_Factory create(Provider<DataRepository> apiProvider) {
        return new PhoneLoginPresenter_Factory(apiProvider);
    }

    public static PhoneLoginPresenter newInstance(Provider<DataRepository> apiProvider) {
        return new PhoneLoginPresenter(apiProvider.get());
    }

    public static PhoneLoginPresenter newInstance(DataRepository apiService) {
        return new PhoneLoginPresenter(apiService);
    }

}
