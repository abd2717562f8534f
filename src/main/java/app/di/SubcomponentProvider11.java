/*
 * Provides PhoneLogin subcomponent builders. Each get() instantiates a new builder through the
 * stored component, passing null to its constructor.
 */
package app.di;

import app.di.activity.PhoneLoginActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider11 implements Provider<PhoneLoginActivityModule.PhoneLoginSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider11(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public PhoneLoginActivityModule.PhoneLoginSubcomponent.Builder get() {
    return component.new PhoneLoginSubcomponentBuilderImpl(null);
  }
}
