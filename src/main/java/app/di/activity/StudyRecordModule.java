/*
 * Module with no bindings, the only module of StudyRecordSubcomponent.
 */
package app.di.activity;

import dagger.Module;

@Module
public class StudyRecordModule {

}
