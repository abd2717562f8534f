/*
 * Dagger module that declares no bindings, so it adds nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class PersonInfoHelperModule {
}
