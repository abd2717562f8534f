/*
 * Empty Dagger module; the NickNameFragment subcomponent gets no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class NickNameFragmentDataModule {}
