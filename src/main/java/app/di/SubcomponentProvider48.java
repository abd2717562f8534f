/*
 * Provides Collection subcomponent builders. get() constructs a new builder from the held
 * component on every call and keeps no reference to it.
 */
package app.di;

import app.di.activity.CollectionFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider48 implements Provider<CollectionFragmentModule.CollectionSubcomponent.CollectionSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider48(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public CollectionFragmentModule.CollectionSubcomponent.CollectionSubcomponentBuilder get() {
    return component.new CollectionSubcomponentBuilderImpl(null);
  }
}
