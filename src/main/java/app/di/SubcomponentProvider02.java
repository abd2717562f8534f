/*
 * Provider of PersonInfoFragment subcomponent builders. Each get() creates a fresh builder as an
 * inner instance of the component passed to the constructor, handing it null as its argument.
 */
package app.di;

import app.di.activity.PersonInfoFragmentModule;

import javax.inject.Provider;

public class SubcomponentProvider02 implements Provider<PersonInfoFragmentModule.PersonInfoFragmentSubcomponent.PersonInfoFragmentSubcomponentBuilder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider02(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public PersonInfoFragmentModule.PersonInfoFragmentSubcomponent.PersonInfoFragmentSubcomponentBuilder get() {
    return component.new PersonInfoFragmentSubcomponentBuilderImpl(null);
  }
}
