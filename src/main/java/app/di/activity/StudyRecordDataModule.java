/*
 * Empty Dagger module that declares no bindings.
 */
package app.di.activity;

import dagger.Module;

@Module
public class StudyRecordDataModule {}
