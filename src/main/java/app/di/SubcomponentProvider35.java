/*
 * Returns Search subcomponent builders. Every get() call builds a new one through the held
 * component.
 */
package app.di;

import app.di.activity.SearchActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider35 implements Provider<SearchActivityModule.SearchSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider35(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public SearchActivityModule.SearchSubcomponent.Builder get() {
    return component.new SearchSubcomponentBuilderImpl(null);
  }
}
