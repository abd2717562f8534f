package app.di.activity;

import dagger.Module;

/**
 * Empty module that FragmentInjectorModule lists for KeFuFragment; it adds no bindings.
 */
@Module
public class KeFuModule {
}
