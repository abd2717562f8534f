/*
 * Module with no bindings, the only module of VideoPageSubcomponent.
 */
package app.di.activity;

import dagger.Module;

@Module
public class VideoPageModule {

}
