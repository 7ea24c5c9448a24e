/*
 * Dagger factory for Repository. get builds the Repository from the database and executors
 * providers, and the static helpers build it either from a provider pair or from ready instances.
 */
package com.galverix.db.repository;

import com.galverix.AppExecutors;
import com.galverix.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppExecutors> executorsProvider;

  public Repository_Factory(
      Provider<AppDatabase> databaseProvider, Provider<AppExecutors> executorsProvider) {
    this.databaseProvider = databaseProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(databaseProvider, executorsProvider);
  }

  public static Repository provideInstance(
      Provider<AppDatabase> databaseProvider, Provider<AppExecutors> executorsProvider) {
    // Nothing is cached here: each call constructs a new Repository and pulls fresh values from
    // both providers.
    return new Repository(databaseProvider.get(), executorsProvider.get());
  }

  public static Repository_Factory create(
      Provider<AppDatabase> databaseProvider, Provider<AppExecutors> executorsProvider) {
    return new Repository_Factory(databaseProvider, executorsProvider);
  }

  /**
   * Takes the dependencies directly and skips the providers.
   */
  public static Repository newRepository(AppDatabase db, AppExecutors executors) {
    return new Repository(db, executors);
  }
}
