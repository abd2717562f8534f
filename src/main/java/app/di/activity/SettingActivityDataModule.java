/*
 * Empty Dagger module; the SettingActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SettingActivityDataModule {}
