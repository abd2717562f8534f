/*
 * Module with no bindings, listed as DynamicPageSubcomponent's only module.
 */
package app.di.activity;

import dagger.Module;

@Module
public class DynamicPageModule {

}
