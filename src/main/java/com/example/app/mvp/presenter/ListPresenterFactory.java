/*
 * Generic Dagger factory for ListPresenter: get builds a new presenter on each call from the
 * repository the provider currently returns, and newInstanceFromApi skips the provider. The type
 * argument only fixes the list element type and does not change what is built.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListPresenterFactory<T> implements Factory<ListPresenter<T>> {
    public final Provider<DataRepository> apiProvider;

    public ListPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static <T>ListPresenterFactory<T> create(Provider<DataRepository> apiProvider) {
        return new ListPresenterFactory<>(apiProvider);
    }

    public static <T>ListPresenter<T> newInstance(Provider<DataRepository> apiProvider) {
        return new ListPresenter<T>(apiProvider.get());
    }

    public static <T>ListPresenter<T> newInstanceFromApi(DataRepository api) {
        return new ListPresenter<T>(api);
    }

    @Override
    public ListPresenter<T> get() {
        return newInstance(apiProvider);
    }
}
