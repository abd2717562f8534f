/*
 * Dagger module declaring no bindings; components including it gain nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class NickNameExtraModule {

}
