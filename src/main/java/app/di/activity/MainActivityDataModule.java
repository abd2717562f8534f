/*
 * Empty Dagger module; the MainActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class MainActivityDataModule {}
