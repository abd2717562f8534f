/*
 * Supplies TeacherContainerFragment subcomponent builders. The component given to the constructor
 * creates each builder as its inner class, and get() makes a new one on every call.
 */
package app.di;

import app.di.activity.TeacherContainerFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider16 implements Provider<TeacherContainerFragmentModule.TeacherContainerFragmentSubcomponent.TeacherContainerFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider16(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public TeacherContainerFragmentModule.TeacherContainerFragmentSubcomponent.TeacherContainerFragmentSubcomponentBuilder get() {
    return component.new TeacherContainerFragmentSubcomponentBuilderImpl(null);
  }
}
