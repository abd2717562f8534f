/*
 * Returns Poster2 subcomponent builders. Every get() makes a new inner builder of the stored
 * component.
 */
package app.di;

import app.di.activity.Poster2ActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider42 implements Provider<Poster2ActivityModule.Poster2Subcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider42(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public Poster2ActivityModule.Poster2Subcomponent.Builder get() {
    return component.new Poster2SubcomponentBuilderImpl(null);
  }
}
