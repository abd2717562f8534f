/*
 * Supplies ModifyPhoneFragment subcomponent builders. get() constructs a separate builder each
 * call as an inner object of the held ZenbeZaAppComponent, which must not be null.
 */
package app.di;

import app.di.activity.ModifyPhoneFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider13 implements Provider<ModifyPhoneFragmentModule.ModifyPhoneFragmentSubcomponent.ModifyPhoneFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider13(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public ModifyPhoneFragmentModule.ModifyPhoneFragmentSubcomponent.ModifyPhoneFragmentSubcomponentBuilder get() {
    return component.new ModifyPhoneFragmentSubcomponentBuilderImpl(null);
  }
}
