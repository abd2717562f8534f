/*
 * Supplies CoursePay subcomponent builders, creating a new one on each get() through the held
 * component. That component must be non-null for the inner instantiation to succeed.
 */
package app.di;

import app.di.activity.CoursePayFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider04 implements Provider<CoursePayFragmentModule.CoursePaySubcomponent.CoursePaySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider04(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public CoursePayFragmentModule.CoursePaySubcomponent.CoursePaySubcomponentBuilder get() {
    return component.new CoursePaySubcomponentBuilderImpl(null);
  }
}
