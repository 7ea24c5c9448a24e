/*
 * Creates ActivityHelper instances for Dagger: get and both static methods each build a new helper
 * with no dependencies, while create returns one shared factory.
 */
package com.galverix.helper;

import dagger.internal.Factory;

public final class ActivityHelper_Factory implements Factory<ActivityHelper> {
  private static final ActivityHelper_Factory INSTANCE = new ActivityHelper_Factory();

  @Override
  public ActivityHelper get() {
    return provideInstance();
  }

  public static ActivityHelper provideInstance() {
    return new ActivityHelper();
  }

  public static ActivityHelper_Factory create() {
    return INSTANCE;
  }

  public static ActivityHelper newActivityHelper() {
    return new ActivityHelper();
  }
}
