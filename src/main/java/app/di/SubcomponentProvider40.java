/*
 * Provides Main subcomponent builders. get() instantiates a new builder from the stored component
 * on each call.
 */
package app.di;

import app.di.activity.MainActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider40 implements Provider<MainActivityModule.MainSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider40(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public MainActivityModule.MainSubcomponent.Builder get() {
    return component.new MainSubcomponentBuilderImpl(null);
  }
}
