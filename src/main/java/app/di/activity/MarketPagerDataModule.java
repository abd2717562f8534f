/*
 * Empty Dagger module installed by the MarketPagerFragment subcomponent; it binds nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class MarketPagerDataModule {}
