package app.di.activity;

import dagger.Module;

/**
 * Bindings added here exist only inside the EvneRioFragment subcomponent.
 */
@Module
public class EvneRioDataModule {}
