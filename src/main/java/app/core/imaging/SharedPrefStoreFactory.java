/*
 * Dagger factory for SharedPrefStore, which has no dependencies. Its single shared INSTANCE and
 * both static methods construct a new SharedPrefStore on every call, so nothing is cached here.
 */
package app.core.imaging;

import dagger.internal.Factory;

public final class SharedPrefStoreFactory implements Factory<SharedPrefStore> {
  public static final SharedPrefStoreFactory INSTANCE = new SharedPrefStoreFactory();

  @Override public SharedPrefStore get() {
    return provideStore();
  }

  public static SharedPrefStoreFactory create() {
    return INSTANCE;
  }

  public static SharedPrefStore provideStore() {
    return new SharedPrefStore();
  }

  public static SharedPrefStore newStore() {
    return new SharedPrefStore();
  }
}
