/*
 * Dagger module with no bindings; it adds nothing to any graph.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SearchHelperModule {

}
