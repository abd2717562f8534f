/*
 * Provides HomePager subcomponent builders. get() creates a separate builder on each call as an
 * inner object of the component captured by the constructor.
 */
package app.di;

import app.di.activity.HomePagerFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider43 implements Provider<HomePagerFragmentModule.HomePagerSubcomponent.HomePagerSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider43(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public HomePagerFragmentModule.HomePagerSubcomponent.HomePagerSubcomponentBuilder get() {
    return component.new HomePagerSubcomponentBuilderImpl(null);
  }
}
