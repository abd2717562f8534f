/*
 * Supplies CourseListActivity subcomponent builders. Each get() instantiates a separate builder as
 * an inner object of the held ZenbeZaAppComponent, with null as its argument.
 */
package app.di;

import app.di.activity.CourseListActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider25 implements Provider<CourseListActivityModule.CourseListActivitySubcomponent.CourseListActivitySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider25(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public CourseListActivityModule.CourseListActivitySubcomponent.CourseListActivitySubcomponentBuilder get() {
    return component.new CourseListActivitySubcomponentBuilderImpl(null);
  }
}
