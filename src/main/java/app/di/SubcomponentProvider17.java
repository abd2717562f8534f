/*
 * Returns TeacherQrCodeFragment subcomponent builders. get() instantiates a new builder through
 * the held ZenbeZaAppComponent each time, passing null, and keeps no reference to it afterwards.
 */
package app.di;

import app.di.activity.TeacherQrCodeFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider17 implements Provider<TeacherQrCodeFragmentModule.TeacherQrCodeFragmentSubcomponent.TeacherQrCodeFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider17(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public TeacherQrCodeFragmentModule.TeacherQrCodeFragmentSubcomponent.TeacherQrCodeFragmentSubcomponentBuilder get() {
    return component.new TeacherQrCodeFragmentSubcomponentBuilderImpl(null);
  }
}
