/*
 * Hands out MsgFragment subcomponent builders. Every get() returns a freshly built inner builder
 * of the component stored at construction.
 */
package app.di;

import app.di.activity.MsgFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider47 implements Provider<MsgFragmentModule.MsgFragmentSubcomponent.MsgFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider47(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public MsgFragmentModule.MsgFragmentSubcomponent.MsgFragmentSubcomponentBuilder get() {
    return component.new MsgFragmentSubcomponentBuilderImpl(null);
  }
}
