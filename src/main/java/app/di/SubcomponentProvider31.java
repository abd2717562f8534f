/*
 * Supplies PersonInfo subcomponent builders. Each get() constructs a separate inner builder of the
 * component given to the constructor.
 */
package app.di;

import app.di.activity.PersonInfoActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider31 implements Provider<PersonInfoActivityModule.PersonInfoSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider31(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public PersonInfoActivityModule.PersonInfoSubcomponent.Builder get() {
    return component.new PersonInfoSubcomponentBuilderImpl(null);
  }
}
