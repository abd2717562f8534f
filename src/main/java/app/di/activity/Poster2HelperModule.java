/*
 * Dagger module declaring no bindings; including it has no effect.
 */
package app.di.activity;

import dagger.Module;

@Module
public class  Poster2HelperModule {

}
