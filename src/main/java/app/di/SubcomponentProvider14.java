/*
 * Provider of MineQRFragment subcomponent builders. Every get() creates a fresh builder from the
 * component captured by the constructor, with null as its argument.
 */
package app.di;

import app.di.activity.MineQRFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider14 implements Provider<MineQRFragmentModule.MineQRFragmentSubcomponent.MineQRFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider14(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public MineQRFragmentModule.MineQRFragmentSubcomponent.MineQRFragmentSubcomponentBuilder get() {
    return component.new MineQRFragmentSubcomponentBuilderImpl(null);
  }
}
