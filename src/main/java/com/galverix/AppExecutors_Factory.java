package com.galverix;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared factory serves every caller. Each get builds a new AppExecutors;
 * the component caches the one it uses.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }
}
