/*
 * Hands out WithDrawFragment subcomponent builders. get() creates a fresh inner builder of the
 * stored component per call, with a null constructor argument.
 */
package app.di;

import app.di.activity.WithDrawFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider20 implements Provider<WithDrawFragmentModule.WithDrawFragmentSubcomponent.WithDrawFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider20(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public WithDrawFragmentModule.WithDrawFragmentSubcomponent.WithDrawFragmentSubcomponentBuilder get() {
    return component.new WithDrawFragmentSubcomponentBuilderImpl(null);
  }
}
