/*
 * Dagger factory for ContentPresenter: get builds a new presenter on every call and reads the
 * repository from the provider each time. newInstanceFromApi builds one from a repository already
 * in hand, and create only wraps the provider.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentPresenterFactory implements Factory<ContentPresenter> {
    public final Provider<DataRepository> apiProvider;

    public ContentPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ContentPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new ContentPresenterFactory(apiProvider);
    }

    public static ContentPresenter newInstance(Provider<DataRepository> apiProvider) {
        return new ContentPresenter(apiProvider.get());
    }

    public static ContentPresenter newInstanceFromApi(DataRepository api) {
        return new ContentPresenter(api);
    }

    @Override
    public ContentPresenter get() {
        return newInstance(apiProvider);
    }
}
