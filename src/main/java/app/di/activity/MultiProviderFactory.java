/*
 * Builds a DataRepository from three inputs through AppModule.provideAppComponent. The inputs are
 * ApiService, HistoryStore and PrefStore, the same result types ViewFactory, PresenterFactory and
 * EventFactory produce. get() calls provideInstance, which pulls one value from each provider and
 * passes them to proxyProvide. create is a plain static constructor alias. Nothing is kept between
 * calls, so every get() resolves all three providers and calls the module method again.
 */
package app.di.activity;

import app.core.DataRepository;
import app.core.imaging.PrefStore;
import app.core.network.HistoryStore;
import app.core.storage.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiProviderFactory implements Factory<DataRepository> {
    /**
     * Module instance that turns the three inputs into the repository. It must be non-null for
     * proxyProvide.
     */
    public final AppModule hostModule;

    /**
     * Supplies the ApiService, passed as the first argument of provideAppComponent.
     */
    public final Provider<ApiService> firstProvider;

    /**
     * Supplies the HistoryStore, passed as the second argument.
     */
    public final Provider<HistoryStore> secondProvider;

    /**
     * Supplies the PrefStore, passed as the third argument.
     */
    public final Provider<PrefStore> thirdProvider;

    public MultiProviderFactory(AppModule hostModule, Provider<ApiService> firstProvider,
      Provider<HistoryStore> secondProvider, Provider<PrefStore> thirdProvider) {
        this.hostModule = hostModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public DataRepository get() {
        return provideInstance(hostModule, firstProvider, secondProvider, thirdProvider);
    }

    public static MultiProviderFactory create(AppModule hostModule,
      Provider<ApiService> firstProvider, Provider<HistoryStore> secondProvider,
      Provider<PrefStore> thirdProvider) {
        return new MultiProviderFactory(hostModule, firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers run first, second, then third. If
     * one throws, the later ones are never called and the module method is skipped.
     */
    public static DataRepository provideInstance(AppModule hostModule,
      Provider<ApiService> firstProvider, Provider<HistoryStore> secondProvider,
      Provider<PrefStore> thirdProvider) {
        return proxyProvide(hostModule, firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    /**
     * checkNotNull turns a null result from provideAppComponent into a NullPointerException
     * carrying this message.
     */
    public static DataRepository proxyProvide(AppModule instance, ApiService first,
        HistoryStore second, PrefStore third) {
        return Preconditions.checkNotNull(
            instance.provideAppComponent(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
    }
}
