/*
 * Hands out Setting subcomponent builders. Every get() call creates a fresh builder from the
 * stored component.
 */
package app.di;

import app.di.activity.SettingActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider26 implements Provider<SettingActivityModule.SettingSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider26(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public SettingActivityModule.SettingSubcomponent.Builder get() {
    return component.new SettingSubcomponentBuilderImpl(null);
  }
}
