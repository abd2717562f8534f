/*
 * Hands out PhoneBindFragment subcomponent builders. The component is kept from construction, and
 * every get() produces a new inner builder bound to that instance, not a shared one.
 */
package app.di;

import app.di.activity.PhoneBindFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider12 implements Provider<PhoneBindFragmentModule.PhoneBindFragmentSubcomponent.PhoneBindFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider12(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public PhoneBindFragmentModule.PhoneBindFragmentSubcomponent.PhoneBindFragmentSubcomponentBuilder get() {
    return component.new PhoneBindFragmentSubcomponentBuilderImpl(null);
  }
}
