/*
 * Dagger factory that builds a new StorageServiceImpl around the EduApi taken from the held
 * Provider each time get() is called. createWithModule skips the provider when a ready EduApi is
 * already at hand.
 */
package app.core.storage;

import app.api.EduApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<StorageServiceImpl> {
    /**
     * Read on every get(), so the provider decides whether EduApi instances are shared.
     */
    public final Provider<EduApi> provider;

    public ApiServiceFactory(Provider<EduApi> provider) {
        this.provider = provider;
    }

    public static ApiServiceFactory create(Provider<EduApi> provider) {
        return new ApiServiceFactory(provider);
    }

    public static StorageServiceImpl createWithProvider(Provider<EduApi> provider) {
        return new StorageServiceImpl(provider.get());
    }

    public static StorageServiceImpl createWithModule(EduApi eduApi) {
        return new StorageServiceImpl(eduApi);
    }

    @Override
    public StorageServiceImpl get() {
        return createWithProvider(provider);
    }
}
