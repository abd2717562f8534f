/*
 * Hands out NickNameFragment subcomponent builders. Every get() call instantiates a new builder
 * bound to the stored ZenbeZaAppComponent, so each caller receives its own builder object.
 */
package app.di;

import app.di.activity.NickNameFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider03 implements Provider<NickNameFragmentModule.NickNameFragmentSubcomponent.NickNameFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider03(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public NickNameFragmentModule.NickNameFragmentSubcomponent.NickNameFragmentSubcomponentBuilder get() {
    return component.new NickNameFragmentSubcomponentBuilderImpl(null);
  }
}
