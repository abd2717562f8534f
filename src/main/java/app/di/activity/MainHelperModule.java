/*
 * Dagger module with no bindings; installing it changes no graph.
 */
package app.di.activity;

import dagger.Module;

@Module
public class MainHelperModule {

}
