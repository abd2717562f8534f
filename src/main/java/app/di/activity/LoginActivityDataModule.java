/*
 * Empty Dagger module; the LoginActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class LoginActivityDataModule {}
