/*
 * Dagger members injector for the application class. create wraps a provider of the activity
 * dispatching injector. Each injectMembers call takes a value from that provider and passes it to
 * the static injectActivityInjector, which writes it straight into the app's activityInjector
 * field.
 */
package app.config;

import android.app.Activity;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets ZenbeZaApp.activityInjector, calling the provider's get() once for each injection.
 */
public final class AppMembersInjector implements MembersInjector<ZenbeZaApp> {

  public final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public AppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {

    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<ZenbeZaApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {

    return new AppMembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(ZenbeZaApp instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Static, so a caller can set the field without a provider. It overwrites any earlier value.
   */
  public static void injectActivityInjector(
      ZenbeZaApp instance, DispatchingAndroidInjector<Activity> activityInjector) {

    instance.activityInjector = activityInjector;
  }
}
