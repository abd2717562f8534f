/*
 * Supplies AccountSafe subcomponent builders. get() creates a fresh inner builder of the held
 * component per call, so repeated calls never return the same object.
 */
package app.di;

import app.di.activity.AccountSafeFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider10 implements Provider<AccountSafeFragmentModule.AccountSafeSubcomponent.AccountSafeSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider10(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public AccountSafeFragmentModule.AccountSafeSubcomponent.AccountSafeSubcomponentBuilder get() {
    return component.new AccountSafeSubcomponentBuilderImpl(null);
  }
}
