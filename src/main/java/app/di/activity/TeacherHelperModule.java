/*
 * Dagger module with no bindings; it adds nothing when installed.
 */
package app.di.activity;

import dagger.Module;

@Module
public class TeacherHelperModule {
}
