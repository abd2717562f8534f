package app.di;

import app.di.activity.PrideRelFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider45 implements Provider<PrideRelFragmentModule.PrideRelFragmentSubcomponent.PrideRelFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider45(ZenbeZaAppComponent component) {
    this.component = component;
  }

  /**
   * Returns a new PrideRelFragment builder on every call, created through the stored component
   * instance.
   */
  @Override public PrideRelFragmentModule.PrideRelFragmentSubcomponent.PrideRelFragmentSubcomponentBuilder get() {
    return component.new PrideRelFragmentSubcomponentBuilderImpl(null);
  }
}
