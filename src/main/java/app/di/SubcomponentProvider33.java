/*
 * Provides CoursePayActivity subcomponent builders. get() instantiates a fresh inner builder of
 * the held ZenbeZaAppComponent per call, so builders are never shared between injections here.
 */
package app.di;

import app.di.activity.CoursePayActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider33 implements Provider<CoursePayActivityModule.CoursePayActivitySubcomponent.CoursePayActivitySubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider33(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public CoursePayActivityModule.CoursePayActivitySubcomponent.CoursePayActivitySubcomponentBuilder get() {
    return component.new CoursePayActivitySubcomponentBuilderImpl(null);
  }
}
