/*
 * Provides MyWalletFragment subcomponent builders. Each get() builds a new inner builder from the
 * component stored at construction, so no builder is reused.
 */
package app.di;

import app.di.activity.MyWalletFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider18 implements Provider<MyWalletFragmentModule.MyWalletFragmentSubcomponent.MyWalletFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider18(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public MyWalletFragmentModule.MyWalletFragmentSubcomponent.MyWalletFragmentSubcomponentBuilder get() {
    return component.new MyWalletFragmentSubcomponentBuilderImpl(null);
  }
}
