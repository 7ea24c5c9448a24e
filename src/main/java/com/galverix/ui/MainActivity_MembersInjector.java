/*
 * Fills MainActivity's helper and viewModelFactory fields by direct assignment, asking each
 * provider for one value per injectMembers call, helper first. The static inject methods each set
 * one field and can be called on their own. MainActivity's onCreate needs both fields set before
 * it uses them.
 */
package com.galverix.ui;

import androidx.lifecycle.ViewModelProvider;

import com.galverix.helper.ActivityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ActivityHelper> helperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers only; values are requested in injectMembers.
   */
  public MainActivity_MembersInjector(
      Provider<ActivityHelper> helperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.helperProvider = helperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ActivityHelper> helperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(helperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectHelper(instance, helperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectHelper(MainActivity instance, ActivityHelper helper) {
    instance.helper = helper;
  }

  public static void injectViewModelFactory(
      MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
