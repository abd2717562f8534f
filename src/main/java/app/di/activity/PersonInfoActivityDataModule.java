/*
 * Empty Dagger module; the PersonInfoActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class PersonInfoActivityDataModule {}
