/*
 * Provider for SearchKeyFragment subcomponent builders. The held component creates each builder as
 * its inner class, so a builder always belongs to the component given here, never another.
 */
package app.di;

import app.di.activity.SearchKeyFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider08 implements Provider<SearchKeyFragmentModule.SearchKeyFragmentSubcomponent.SearchKeyFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider08(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public SearchKeyFragmentModule.SearchKeyFragmentSubcomponent.SearchKeyFragmentSubcomponentBuilder get() {
    return component.new SearchKeyFragmentSubcomponentBuilderImpl(null);
  }
}
