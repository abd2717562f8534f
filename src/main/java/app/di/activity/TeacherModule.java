/*
 * Module with no bindings, the only module of TeacherSubcomponent.
 */
package app.di.activity;

import dagger.Module;

@Module
public class TeacherModule {

}
