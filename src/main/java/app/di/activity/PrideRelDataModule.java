package app.di.activity;

import dagger.Module;

/**
 * Bindings added here exist only inside the PrideRelFragent subcomponent.
 */
@Module
public class PrideRelDataModule {}
