/*
 * Empty Dagger module; the SearchKeyFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SearchKeyDataModule {}
