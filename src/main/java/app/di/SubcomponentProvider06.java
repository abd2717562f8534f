/*
 * Supplies Introduce subcomponent builders. get() never caches: each call makes a new builder
 * object tied to the component captured by the constructor.
 */
package app.di;

import app.di.activity.IntroduceFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider06 implements Provider<IntroduceFragmentModule.IntroduceSubcomponent.IntroduceSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider06(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public IntroduceFragmentModule.IntroduceSubcomponent.IntroduceSubcomponentBuilder get() {
    return component.new IntroduceSubcomponentBuilderImpl(null);
  }
}
