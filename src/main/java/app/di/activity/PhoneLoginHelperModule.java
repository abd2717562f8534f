/*
 * Dagger module with no bindings; installing it contributes nothing.
 */
package app.di.activity;

import dagger.Module;

@Module
public class PhoneLoginHelperModule {
}
