/*
 * Dagger factory for HistoryStoreImpl: create() returns the shared INSTANCE, but get() builds a
 * new store on each call, so stores obtained through it are never shared.
 */
package app.core.network;

import dagger.internal.Factory;

public final class HistoryStoreFactory implements Factory<HistoryStoreImpl> {
    public static final HistoryStoreFactory INSTANCE = new HistoryStoreFactory();

    public static HistoryStoreFactory create() {
        return INSTANCE;
    }

    /**
     * Gives the same result as newStoreInstance: a new store from the no-argument constructor.
     */
    public static HistoryStoreImpl newStore() {
        return new HistoryStoreImpl();
    }

    public static HistoryStoreImpl newStoreInstance() {
        return new HistoryStoreImpl();
    }

    @Override
    public HistoryStoreImpl get() {
        return newStoreInstance();
    }
}
