/*
 * Returns HotSearch subcomponent builders on demand. Each get() call instantiates a separate inner
 * builder of the stored ZenbeZaAppComponent with a null argument.
 */
package app.di;

import app.di.activity.HotSearchFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider07 implements Provider<HotSearchFragmentModule.HotSearchSubcomponent.HotSearchSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider07(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public HotSearchFragmentModule.HotSearchSubcomponent.HotSearchSubcomponentBuilder get() {
    return component.new HotSearchSubcomponentBuilderImpl(null);
  }
}
