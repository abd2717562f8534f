/*
 * Dagger module that declares no bindings, so including it has no effect.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SettingHelperModule {

}
