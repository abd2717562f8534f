package app.di;

import app.di.activity.EvneRioActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider36 implements Provider<EvneRioActivityModule.EvneRioSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider36(ZenbeZaAppComponent component) {
    this.component = component;
  }

  /**
   * Each call makes a new EvneRio subcomponent builder through the held component.
   */
  @Override public EvneRioActivityModule.EvneRioSubcomponent.Builder get() {
    return component.new EvneRioSubcomponentBuilderImpl(null);
  }
}
