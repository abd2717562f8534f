/*
 * Supplies builders for the SettingFragment subcomponent. get() constructs a new inner builder on
 * the held ZenbeZaAppComponent each call, so builders are never reused or cached here.
 */
package app.di;

import app.di.activity.SettingFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider01 implements Provider<SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider01(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder get() {
    return component.new SettingFragmentSubcomponentBuilderImpl(null);
  }
}
