/*
 * Supplies Splash subcomponent builders. Each get() constructs a new builder through the held
 * component, passing null.
 */
package app.di;

import app.di.activity.SplashActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider22 implements Provider<SplashActivityModule.SplashSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider22(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public SplashActivityModule.SplashSubcomponent.Builder get() {
    return component.new SplashSubcomponentBuilderImpl(null);
  }
}
