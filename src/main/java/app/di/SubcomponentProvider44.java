package app.di;

import app.di.activity.EvneRioFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider44 implements Provider<EvneRioFragmentModule.EvneRioFragmentSubcomponent.EvneRioFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider44(ZenbeZaAppComponent component) {
    this.component = component;
  }

  /**
   * Each call makes a fresh EvneRioFragment builder tied to the component given at construction.
   */
  @Override public EvneRioFragmentModule.EvneRioFragmentSubcomponent.EvneRioFragmentSubcomponentBuilder get() {
    return component.new EvneRioFragmentSubcomponentBuilderImpl(null);
  }
}
