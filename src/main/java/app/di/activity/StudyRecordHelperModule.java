/*
 * Dagger module declaring no bindings; including it changes nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class StudyRecordHelperModule {

}
