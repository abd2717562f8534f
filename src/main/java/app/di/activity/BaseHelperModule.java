/*
 * Dagger module with no bindings, so including it adds nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class BaseHelperModule {

}
