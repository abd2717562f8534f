/*
 * Dagger module that contributes no bindings to any component.
 */
package app.di.activity;

import dagger.Module;

@Module
public class EvneRioHelperModule {

}
