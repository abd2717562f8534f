/*
 * Empty Dagger module; the SettingFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SettingFragmentDataModule {}
