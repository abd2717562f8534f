/*
 * Empty Dagger module; the PhoneBindFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class PhoneBindDataModule {}
