/*
 * Dagger module whose only effect is declaring DialogSubcomponent as a child.
 */
package app.di.activity;

import app.di.DialogSubcomponent;

import dagger.Module;

@Module(subcomponents = DialogSubcomponent.class)
public abstract class BaseSubcomponentModule {

}
