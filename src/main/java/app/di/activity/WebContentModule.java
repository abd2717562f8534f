/*
 * Module with no bindings, the only module of WebContentSubcomponent.
 */
package app.di.activity;

import dagger.Module;

@Module
public class WebContentModule {

}
