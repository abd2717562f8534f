/*
 * Builds a HistoryStore by passing a HistoryStoreImpl from a provider to
 * AppModule.provideHistoryStore. get() calls the static provideInstance, which resolves the
 * provider and calls proxyProvide. create is only a constructor alias. No result is stored, so
 * every get() calls the provider and the module method again.
 */
package app.di.activity;

import app.core.network.HistoryStore;
import app.core.network.HistoryStoreImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<HistoryStore> {
    /**
     * Module that performs the conversion; proxyProvide calls it directly, so it must be non-null.
     */
    public final AppModule hostModule;

    /**
     * Source of the HistoryStoreImpl argument, resolved once on each get().
     */
    public final Provider<HistoryStoreImpl> presenterProvider;

    public PresenterFactory(AppModule hostModule, Provider<HistoryStoreImpl> presenterProvider) {
        this.hostModule = hostModule;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public HistoryStore get() {
        return provideInstance(hostModule, presenterProvider);
    }

    public static PresenterFactory create(AppModule hostModule,
      Provider<HistoryStoreImpl> presenterProvider) {
        return new PresenterFactory(hostModule, presenterProvider);
    }

    public static HistoryStore provideInstance(AppModule hostModule,
      Provider<HistoryStoreImpl> presenterProvider) {
        return proxyProvide(hostModule, presenterProvider.get());
    }

    /**
     * Rejects a null from provideHistoryStore: checkNotNull throws NullPointerException with this
     * message.
     */
    public static HistoryStore proxyProvide(AppModule instance, HistoryStoreImpl model) {
        return Preconditions.checkNotNull(
            instance.provideHistoryStore(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
