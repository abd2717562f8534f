/*
 * Produces ModifyTeacherFragment subcomponent builders. Each get() call returns a new inner
 * builder of the stored component, so callers never share a builder instance with each other.
 */
package app.di;

import app.di.activity.ModifyTeacherFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider15 implements Provider<ModifyTeacherFragmentModule.ModifyTeacherFragmentSubcomponent.ModifyTeacherFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider15(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public ModifyTeacherFragmentModule.ModifyTeacherFragmentSubcomponent.ModifyTeacherFragmentSubcomponentBuilder get() {
    return component.new ModifyTeacherFragmentSubcomponentBuilderImpl(null);
  }
}
