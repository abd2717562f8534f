/*
 * Returns KeFuFragment subcomponent builders. The stored component creates each one as an inner
 * instance, and get() never hands back a previous builder.
 */
package app.di;

import app.di.activity.KeFuFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider23 implements Provider<KeFuFragmentModule.KeFuFragmentSubcomponent.KeFuFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider23(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public KeFuFragmentModule.KeFuFragmentSubcomponent.KeFuFragmentSubcomponentBuilder get() {
    return component.new KeFuFragmentSubcomponentBuilderImpl(null);
  }
}
