/*
 * Sets MainApp's activityInjector field, either through injectMembers, which pulls a value from
 * the provider held since creation, or through the static injectActivityInjector, which the
 * component calls directly with an injector it has just built.
 */
package com.galverix;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public MainApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<MainApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new MainApp_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // Asks the provider for a value at every call, so a provider returning new objects would give
    // a new injector each time.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(
      MainApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
