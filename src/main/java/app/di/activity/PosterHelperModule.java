/*
 * Dagger module with no bindings; installing it changes nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class  PosterHelperModule {

}
