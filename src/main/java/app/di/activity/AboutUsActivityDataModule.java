/*
 * Empty Dagger module that adds no bindings to the AboutUsActivity subcomponents that install it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class AboutUsActivityDataModule {}
