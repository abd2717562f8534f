/*
 * Empty Dagger module; the PosterActivity2 subcomponent gets no extra bindings from it.
 */
package app.di.activity;

import dagger.Module;

@Module
public class PosterActivity2DataModule {}
