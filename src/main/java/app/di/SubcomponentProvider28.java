/*
 * Supplies StudyRecord subcomponent builders. Each get() builds a new one through the held
 * component and passes null to it.
 */
package app.di;

import app.di.activity.StudyRecordActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider28 implements Provider<StudyRecordActivityModule.StudyRecordSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider28(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public StudyRecordActivityModule.StudyRecordSubcomponent.Builder get() {
    return component.new StudyRecordSubcomponentBuilderImpl(null);
  }
}
