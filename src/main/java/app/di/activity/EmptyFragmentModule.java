/*
 * Dagger module with no bindings, so installing it contributes nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class EmptyFragmentModule {
}
