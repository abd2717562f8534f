/*
 * Empty Dagger module; the NickNameActivity subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class NickNameActivityDataModule {}
