/*
 * Supplies the application object and the data-layer singletons to the component that installs it.
 * HistoryStore, ApiService and PrefStore are bound to the implementation instances Dagger passes
 * in. DataRepository is built from those three, so every class injected from that component shares
 * one repository.
 */
package app.di.activity;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import app.core.DataRepository;
import app.core.imaging.PrefStore;
import app.core.imaging.SharedPrefStore;
import app.core.network.HistoryStore;
import app.core.network.HistoryStoreImpl;
import app.core.storage.ApiService;
import app.core.storage.StorageServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module providing the application instance and the data layer singletons.
 */
@Module
public class AppModule {
    public final ZenbeZaApp application;

    /**
     * Lacking a no-argument constructor, the module must be passed to the component builder. The
     * app given here is the one provideApplication hands out.
     */
    public AppModule(ZenbeZaApp application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public ZenbeZaApp provideApplication() {
        return application;
    }

    /**
     * Returns the injected implementation unchanged, so a request for HistoryStore receives the
     * same HistoryStoreImpl instance each time within the component.
     */
    @Provides
    @Singleton
    public HistoryStore provideHistoryStore(HistoryStoreImpl imageLoader) {
        return imageLoader;
    }

    @Provides
    @Singleton
    public ApiService provideApiService(StorageServiceImpl apiService) {
        return apiService;
    }

    @Provides
    @Singleton
    public PrefStore providePrefStore(SharedPrefStore prefStore) {
        return prefStore;
    }

    @Provides
    @Singleton
    public DataRepository provideAppComponent(ApiService apiService, HistoryStore historyStore, PrefStore prefStore) {
        return new DataRepository(apiService, historyStore, prefStore);
    }
}
