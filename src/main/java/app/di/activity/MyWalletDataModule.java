/*
 * Empty Dagger module; the MyWalletFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class MyWalletDataModule {}
