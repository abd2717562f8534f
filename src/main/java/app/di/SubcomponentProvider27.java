/*
 * Provides AppMsgActivity subcomponent builders. get() constructs a new inner builder of the
 * component passed in at construction, so each caller gets its own object.
 */
package app.di;

import app.di.activity.AppMsgActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider27 implements Provider<AppMsgActivityModule.AppMsgActivitySubcomponent.AppMsgActivitySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider27(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public AppMsgActivityModule.AppMsgActivitySubcomponent.AppMsgActivitySubcomponentBuilder get() {
    return component.new AppMsgActivitySubcomponentBuilderImpl(null);
  }
}
