/*
 * Provides SignFragment subcomponent builders. get() makes a new inner builder from the component
 * captured at construction on every call.
 */
package app.di;

import app.di.activity.SignFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider24 implements Provider<SignFragmentModule.SignFragmentSubcomponent.SignFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider24(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public SignFragmentModule.SignFragmentSubcomponent.SignFragmentSubcomponentBuilder get() {
    return component.new SignFragmentSubcomponentBuilderImpl(null);
  }
}
