/*
 * Wraps AppModule.provideApplication as a Dagger Factory. The instance method get and the static
 * provideInstance both route to provideApplication, which calls the module and rejects a null
 * result.
 */
package app.di.activity;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<ZenbeZaApp> {
  public final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZenbeZaApp get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static ZenbeZaApp provideInstance(AppModule module) {
    return provideApplication(module);
  }

  /**
   * If AppModule was built with a null app, checkNotNull throws NullPointerException with the
   * message below instead of handing out null.
   */
  public static ZenbeZaApp provideApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
