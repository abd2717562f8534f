/*
 * Empty Dagger module; the TeacherQrCodeFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class TeacherQrCodeDataModule {}
