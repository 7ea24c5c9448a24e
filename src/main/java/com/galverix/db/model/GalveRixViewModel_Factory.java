/*
 * Builds GalveRixViewModel for Dagger, pulling a Repository from the provider each time get is
 * called.
 */
package com.galverix.db.model;

import com.galverix.db.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalveRixViewModel_Factory implements Factory<GalveRixViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GalveRixViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GalveRixViewModel get() {
    return provideInstance(repositoryProvider);
  }

  // Calls repositoryProvider.get on every call, so whether view models share one Repository
  // depends on how the provider is scoped.
  public static GalveRixViewModel provideInstance(Provider<Repository> repositoryProvider) {
    return new GalveRixViewModel(repositoryProvider.get());
  }

  public static GalveRixViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GalveRixViewModel_Factory(repositoryProvider);
  }

  // Skips the provider entirely and wraps a Repository the caller already holds.
  public static GalveRixViewModel newGalveRixViewModel(Repository repository) {
    return new GalveRixViewModel(repository);
  }
}
