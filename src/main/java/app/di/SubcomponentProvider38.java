/*
 * Supplies CommonActivity subcomponent builders. Each get() makes a fresh builder bound to the
 * ZenbeZaAppComponent given at construction, which must be non-null.
 */
package app.di;

import app.di.activity.CommonActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider38 implements Provider<CommonActivityModule.CommonActivitySubcomponent.CommonActivitySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider38(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public CommonActivityModule.CommonActivitySubcomponent.CommonActivitySubcomponentBuilder get() {
    return component.new CommonActivitySubcomponentBuilderImpl(null);
  }
}
