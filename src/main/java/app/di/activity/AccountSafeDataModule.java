package app.di.activity;

import dagger.Module;

/**
 * Bindings added here exist only inside the AccountSafeFragment subcomponent.
 */
@Module
public class AccountSafeDataModule {}
