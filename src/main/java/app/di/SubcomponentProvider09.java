/*
 * Makes Faq subcomponent builders. Every get() returns a newly constructed builder from the
 * component stored at construction time.
 */
package app.di;

import app.di.activity.FaqFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider09 implements Provider<FaqFragmentModule.FaqSubcomponent.FaqSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider09(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public FaqFragmentModule.FaqSubcomponent.FaqSubcomponentBuilder get() {
    return component.new FaqSubcomponentBuilderImpl(null);
  }
}
