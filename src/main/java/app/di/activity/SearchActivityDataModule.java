/*
 * Empty Dagger module; the SearchActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SearchActivityDataModule {}
