/*
 * Supplies AboutUsActivity subcomponent builders. Each get() returns a new builder created as an
 * inner object of the component captured at construction.
 */
package app.di;

import app.di.activity.AboutUsActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider34 implements Provider<AboutUsActivityModule.AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider34(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public AboutUsActivityModule.AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder get() {
    return component.new AboutUsActivitySubcomponentBuilderImpl(null);
  }
}
