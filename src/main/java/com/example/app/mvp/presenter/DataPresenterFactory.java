/*
 * Dagger factory for DataPresenter. Every get call builds a fresh presenter with the repository
 * the provider returns at that moment, while newInstanceFromApi takes a repository directly.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<DataPresenter> {
    public final Provider<DataRepository> apiProvider;

    public DataPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DataPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new DataPresenterFactory(apiProvider);
    }

    public static DataPresenter newInstance(Provider<DataRepository> apiProvider) {
        return new DataPresenter(apiProvider.get());
    }

    public static DataPresenter newInstanceFromApi(DataRepository api) {
        return new DataPresenter(api);
    }

    @Override
    public DataPresenter get() {
        return newInstance(apiProvider);
    }
}
