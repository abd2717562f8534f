/*
 * Supplies HomeSubPager subcomponent builders. Each get() instantiates a new builder through the
 * held ZenbeZaAppComponent with a null argument, so no builder is cached or reused.
 */
package app.di;

import app.di.activity.HomeSubPagerFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider46 implements Provider<HomeSubPagerFragmentModule.HomeSubPagerSubcomponent.HomeSubPagerSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider46(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public HomeSubPagerFragmentModule.HomeSubPagerSubcomponent.HomeSubPagerSubcomponentBuilder get() {
    return component.new HomeSubPagerSubcomponentBuilderImpl(null);
  }
}
