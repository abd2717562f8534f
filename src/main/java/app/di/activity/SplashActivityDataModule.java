/*
 * Empty Dagger module; the SplashActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class SplashActivityDataModule {}
