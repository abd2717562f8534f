/*
 * Builds PrideRelPresenter instances for dagger.internal.Factory. get() reads a DataRepository
 * from the stored Provider on each call and constructs a new presenter, so nothing is cached here.
 * The static newInstance overloads build one from either a Provider or a DataRepository directly.
 */
package d.o.a.i.mine;

import app.core.DataRepository;

import javax.inject.Provider;

public final class PrideRelPresenter_Factory implements dagger.internal.Factory<PrideRelPresenter> {
    private final Provider<DataRepository> apiProvider;

    public PrideRelPresenter_Factory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PrideRelPresenter get() {
        return newInstance(apiProvider);
    }

    public static PrideRelPresenter_Factory create(Provider<DataRepository> apiProvider) {
        return new PrideRelPresenter_Factory(apiProvider);
    }

    public static PrideRelPresenter newInstance(Provider<DataRepository> apiProvider) {
        return new PrideRelPresenter(apiProvider.get());
    }

    public static PrideRelPresenter newInstance(DataRepository apiService) {
        return new PrideRelPresenter(apiService);
    }

}
