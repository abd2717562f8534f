/*
 * Builds a PrefStore by taking a SharedPrefStore from a provider and handing it to
 * AppModule.providePrefStore. get() calls the static provideInstance, which resolves the provider
 * and then calls proxyProvide. create is a static constructor alias. The class keeps no produced
 * instance, so each get() runs the provider and the module method again.
 */
package app.di.activity;

import app.core.imaging.PrefStore;
import app.core.imaging.SharedPrefStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFactory implements Factory<PrefStore> {
    /**
     * Module whose providePrefStore builds every result. It must be non-null, because proxyProvide
     * calls it directly.
     */
    public final AppModule hostModule;

    /**
     * Resolved once per get(), just before the module method runs.
     */
    public final Provider<SharedPrefStore> eventProvider;

    public EventFactory(AppModule hostModule, Provider<SharedPrefStore> eventProvider) {
        this.hostModule = hostModule;
        this.eventProvider = eventProvider;
    }

    @Override
    public PrefStore get() {
        return provideInstance(hostModule, eventProvider);
    }

    public static EventFactory create(AppModule hostModule,
      Provider<SharedPrefStore> eventProvider) {
        return new EventFactory(hostModule, eventProvider);
    }

    public static PrefStore provideInstance(AppModule hostModule,
      Provider<SharedPrefStore> eventProvider) {
        return proxyProvide(hostModule, eventProvider.get());
    }

    /**
     * A null from providePrefStore makes checkNotNull throw NullPointerException with this message
     * instead of returning null.
     */
    public static PrefStore proxyProvide(AppModule instance, SharedPrefStore event) {
        return Preconditions.checkNotNull(
            instance.providePrefStore(event), "Cannot return null from a non-@Nullable @Provides method");
    }
}
