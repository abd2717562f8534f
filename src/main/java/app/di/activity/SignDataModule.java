/*
 * Empty Dagger module; the SignFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SignDataModule {}
