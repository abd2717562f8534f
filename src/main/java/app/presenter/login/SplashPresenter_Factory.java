/*
 * Builds SplashPresenter instances for dagger.internal.Factory. get() reads a DataRepository from
 * the stored Provider on each call and constructs a new presenter, so nothing is cached here. The
 * static newInstance overloads build one from either a Provider or a DataRepository directly.
 */
package app.presenter.login;

import app.core.DataRepository;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements dagger.internal.Factory<SplashPresenter> {
    private final Provider<DataRepository> apiProvider;

    public SplashPresenter_Factory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public SplashPresenter get() {
        return newInstance(apiProvider);
    }

    public static SplashPresenter_Factory create(Provider<DataRepository> apiProvider) {
        return new SplashPresenter_Factory(apiProvider);
    }

    public static SplashPresenter newInstance(Provider<DataRepository> apiProvider) {
        return new SplashPresenter(apiProvider.get());
    }

    public static SplashPresenter newInstance(DataRepository apiService) {
        return new SplashPresenter(apiService);
    }

}
