/*
 * Fills PlayActivity's viewModelFactory, helper and transitionHelper fields by direct assignment,
 * so those fields must be visible in this package. injectMembers requests one value from each
 * provider per call: the view-model factory first, then the helper, then the transition helper.
 */
package com.galverix.ui;

import androidx.lifecycle.ViewModelProvider;

import com.galverix.helper.ActivityHelper;
import com.galverix.helper.TransitionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayActivity_MembersInjector implements MembersInjector<PlayActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActivityHelper> helperProvider;

  private final Provider<TransitionHelper> transitionHelperProvider;

  /**
   * Keeps the providers without calling them; nothing is created until injectMembers runs.
   */
  public PlayActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityHelper> helperProvider,
      Provider<TransitionHelper> transitionHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.helperProvider = helperProvider;
    this.transitionHelperProvider = transitionHelperProvider;
  }

  public static MembersInjector<PlayActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityHelper> helperProvider,
      Provider<TransitionHelper> transitionHelperProvider) {
    return new PlayActivity_MembersInjector(
        viewModelFactoryProvider, helperProvider, transitionHelperProvider);
  }

  /**
   * Each get may yield a new or a shared object, depending on its provider. With
   * TransitionHelper_Factory, every injected PlayActivity gets its own TransitionHelper, so its
   * counters are not shared between activities.
   */
  @Override
  public void injectMembers(PlayActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHelper(instance, helperProvider.get());
    injectTransitionHelper(instance, transitionHelperProvider.get());
  }

  public static void injectViewModelFactory(
      PlayActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHelper(PlayActivity instance, ActivityHelper helper) {
    instance.helper = helper;
  }

  public static void injectTransitionHelper(
      PlayActivity instance, TransitionHelper transitionHelper) {
    instance.transitionHelper = transitionHelper;
  }
}
