/*
 * Provides Category subcomponent builders. The component reference is fixed at construction, and
 * get() builds a new inner builder from it every time, passing null.
 */
package app.di;

import app.di.activity.CategoryFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider05 implements Provider<CategoryFragmentModule.CategorySubcomponent.CategorySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider05(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public CategoryFragmentModule.CategorySubcomponent.CategorySubcomponentBuilder get() {
    return component.new CategorySubcomponentBuilderImpl(null);
  }
}
