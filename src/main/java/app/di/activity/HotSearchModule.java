package app.di.activity;

import dagger.Module;

/**
 * Empty module installed by the HotSearchFragment subcomponents; it adds no bindings.
 */
@Module
public class HotSearchModule {
}
