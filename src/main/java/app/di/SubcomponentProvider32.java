/*
 * Hands out NickName subcomponent builders. Every get() makes a new builder through the stored
 * component, with a null argument.
 */
package app.di;

import app.di.activity.NickNameActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider32 implements Provider<NickNameActivityModule.NickNameSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider32(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public NickNameActivityModule.NickNameSubcomponent.Builder get() {
    return component.new NickNameSubcomponentBuilderImpl(null);
  }
}
