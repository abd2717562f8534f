/*
 * Supplies Bill subcomponent builders. Each call creates a new BillFragmentSubcomponentBuilderImpl
 * on the held component and returns it as the BillSubcomponentBuilder type.
 */
package app.di;

import app.di.activity.BillFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider19 implements Provider<BillFragmentModule.BillSubcomponent.BillSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider19(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public BillFragmentModule.BillSubcomponent.BillSubcomponentBuilder get() {
    return component.new BillFragmentSubcomponentBuilderImpl(null);
  }
}
