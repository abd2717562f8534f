package app.di.activity;

import dagger.Module;

/**
 * Empty module installed by the HomeSubPagerFragment subcomponents; it adds no bindings.
 */
@Module
public class HomeSubPagerModule {
}
