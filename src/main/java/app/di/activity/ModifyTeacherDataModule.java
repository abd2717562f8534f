/*
 * Empty Dagger module; the ModifyTeacherFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class ModifyTeacherDataModule {}
