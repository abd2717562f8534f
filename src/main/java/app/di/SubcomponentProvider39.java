/*
 * Hands out WebContent subcomponent builders. Every get() creates a new inner builder of the held
 * component.
 */
package app.di;

import app.di.activity.WebContentActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider39 implements Provider<WebContentActivityModule.WebContentSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider39(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public WebContentActivityModule.WebContentSubcomponent.Builder get() {
    return component.new WebContentSubcomponentBuilderImpl(null);
  }
}
