/*
 * Dagger module contributing no bindings to any component.
 */
package app.di.activity;

import dagger.Module;

@Module
public class Poster2ExtraModule {

}
