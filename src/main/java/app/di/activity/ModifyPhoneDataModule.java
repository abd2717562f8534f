/*
 * Empty Dagger module; the ModifyPhoneFragment subcomponent gains no bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class ModifyPhoneDataModule {}
