/*
 * Empty module installed by the HomePagerFragment subcomponents; it adds no bindings.
 */
package app.di.activity;

import dagger.Module;

@Module
public class HomePagerModule {
}
