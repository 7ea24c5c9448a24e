/*
 * Dagger factory that builds the database by handing RoomModule.provideDatabase the Application
 * taken from its provider, and rejects a null result; get, provideInstance and
 * proxyProvideDatabase form one chain that ends in the module method.
 */
package com.galverix.db.modules;

import android.app.Application;

import com.galverix.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Application> applicationProvider;

  public RoomModule_ProvideDatabaseFactory(
      RoomModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppDatabase provideInstance(
      RoomModule module, Provider<Application> applicationProvider) {
    // The Application is read from the provider only at this point, so the database is built only
    // when someone asks for one.
    return proxyProvideDatabase(module, applicationProvider.get());
  }

  public static RoomModule_ProvideDatabaseFactory create(
      RoomModule module, Provider<Application> applicationProvider) {
    return new RoomModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Throws a NullPointerException with the given message if provideDatabase returns null, because
   * the method is not marked Nullable.
   */
  public static AppDatabase proxyProvideDatabase(RoomModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
