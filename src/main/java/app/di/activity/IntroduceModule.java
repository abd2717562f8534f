package app.di.activity;

import dagger.Module;

/**
 * Empty module installed by the IntroduceFragment subcomponents; it adds no bindings.
 */
@Module
public class IntroduceModule {
}
