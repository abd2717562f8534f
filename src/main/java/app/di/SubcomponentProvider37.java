/*
 * Provides DynamicPage subcomponent builders. get() constructs a new inner builder from the stored
 * component each time, passing null.
 */
package app.di;

import app.di.activity.DynamicPageActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider37 implements Provider<DynamicPageActivityModule.DynamicPageSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider37(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public DynamicPageActivityModule.DynamicPageSubcomponent.Builder get() {
    return component.new DynamicPageSubcomponentBuilderImpl(null);
  }
}
