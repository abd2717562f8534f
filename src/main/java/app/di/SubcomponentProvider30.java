/*
 * Provides Poster subcomponent builders. get() creates a new builder from the held component each
 * time it is called.
 */
package app.di;

import app.di.activity.PosterActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider30 implements Provider<PosterActivityModule.PosterSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider30(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public PosterActivityModule.PosterSubcomponent.Builder get() {
    return component.new PosterSubcomponentBuilderImpl(null);
  }
}
