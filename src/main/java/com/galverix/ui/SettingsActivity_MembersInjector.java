/*
 * Fills the two injected fields of a SettingsActivity from providers. The constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value and hands it to
 * the matching static injector, which writes the field directly, so those fields must stay
 * non-private and in this package. SettingsActivity calls AndroidInjection.inject before it
 * touches either helper.
 */
package com.galverix.ui;

import com.galverix.helper.ActivityHelper;
import com.galverix.helper.TransitionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ActivityHelper> helperProvider;

  private final Provider<TransitionHelper> transitionHelperProvider;

  public SettingsActivity_MembersInjector(
      Provider<ActivityHelper> helperProvider,
      Provider<TransitionHelper> transitionHelperProvider) {
    this.helperProvider = helperProvider;
    this.transitionHelperProvider = transitionHelperProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ActivityHelper> helperProvider,
      Provider<TransitionHelper> transitionHelperProvider) {
    return new SettingsActivity_MembersInjector(helperProvider, transitionHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectHelper(instance, helperProvider.get());
    injectTransitionHelper(instance, transitionHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without going through the
   * providers.
   */
  public static void injectHelper(SettingsActivity instance, ActivityHelper helper) {
    instance.helper = helper;
  }

  public static void injectTransitionHelper(
      SettingsActivity instance, TransitionHelper transitionHelper) {
    instance.transitionHelper = transitionHelper;
  }
}
