/*
 * Supplies Teacher subcomponent builders. Each get() constructs a fresh builder through the held
 * component.
 */
package app.di;

import app.di.activity.TeacherActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider41 implements Provider<TeacherActivityModule.TeacherSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider41(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public TeacherActivityModule.TeacherSubcomponent.Builder get() {
    return component.new TeacherSubcomponentBuilderImpl(null);
  }
}
