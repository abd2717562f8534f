/*
 * Builds an ApiService by passing a StorageServiceImpl from a provider to
 * AppModule.provideApiService. get() calls the static provideInstance, which resolves the provider
 * and then calls proxyProvide. create is only a constructor alias. No instance is kept, so each
 * get() repeats both steps.
 */
package app.di.activity;

import app.core.storage.ApiService;
import app.core.storage.StorageServiceImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ApiService> {
    /**
     * Module whose provideApiService builds the result; proxyProvide calls it directly, so it must
     * be non-null.
     */
    public final AppModule hostModule;

    /**
     * Supplies the StorageServiceImpl argument, resolved on every get().
     */
    public final Provider<StorageServiceImpl> viewProvider;

    public ViewFactory(AppModule hostModule, Provider<StorageServiceImpl> viewProvider) {
        this.hostModule = hostModule;
        this.viewProvider = viewProvider;
    }

    @Override
    public ApiService get() {
        return provideInstance(hostModule, viewProvider);
    }

    public static ViewFactory create(AppModule hostModule,
      Provider<StorageServiceImpl> viewProvider) {
        return new ViewFactory(hostModule, viewProvider);
    }

    public static ApiService provideInstance(AppModule hostModule,
      Provider<StorageServiceImpl> viewProvider) {
        return proxyProvide(hostModule, viewProvider.get());
    }

    /**
     * A null from provideApiService makes checkNotNull throw NullPointerException with this
     * message instead of returning null.
     */
    public static ApiService proxyProvide(AppModule instance, StorageServiceImpl view) {
        return Preconditions.checkNotNull(
            instance.provideApiService(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
