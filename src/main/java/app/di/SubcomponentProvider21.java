/*
 * Provides BindAlipay subcomponent builders. Every get() returns a newly made builder bound to the
 * ZenbeZaAppComponent passed to the constructor.
 */
package app.di;

import app.di.activity.BindAlipayFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider21 implements Provider<BindAlipayFragmentModule.BindAlipaySubcomponent.BindAlipaySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider21(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public BindAlipayFragmentModule.BindAlipaySubcomponent.BindAlipaySubcomponentBuilder get() {
    return component.new BindAlipaySubcomponentBuilderImpl(null);
  }
}
