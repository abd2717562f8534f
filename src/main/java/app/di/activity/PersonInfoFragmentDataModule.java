/*
 * Empty Dagger module; the PersonInfoFragment subcomponent gets no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class PersonInfoFragmentDataModule {}
