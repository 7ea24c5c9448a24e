/*
 * Fills HomeActivity's three injected fields by assigning them directly, so those fields must be
 * visible in this package. injectMembers asks each provider for one value per call, in the order
 * helper, transition helper, then view-model factory. The static inject methods each set one field
 * and can be used on their own.
 */
package com.galverix.ui;

import androidx.lifecycle.ViewModelProvider;

import com.galverix.helper.ActivityHelper;
import com.galverix.helper.TransitionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<ActivityHelper> helperProvider;

    private final Provider<TransitionHelper> transitionHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; no value is requested until injectMembers runs.
     */
    public HomeActivity_MembersInjector(Provider<ActivityHelper> helperProvider,
                                        Provider<TransitionHelper> transitionHelperProvider,
                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.helperProvider = helperProvider;
        this.transitionHelperProvider = transitionHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<ActivityHelper> helperProvider,
                                                       Provider<TransitionHelper> transitionHelperProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeActivity_MembersInjector(
                helperProvider, transitionHelperProvider, viewModelFactoryProvider);
    }

    /**
     * Whether each get returns a new or a shared object is up to its provider; with
     * TransitionHelper_Factory, every injection gets a fresh TransitionHelper.
     */
    @Override
    public void injectMembers(HomeActivity instance) {
        injectHelper(instance, helperProvider.get());
        injectTransitionHelper(instance, transitionHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Overwrites any earlier value without checking for null.
     */
    public static void injectHelper(HomeActivity instance, ActivityHelper helper) {
        instance.helper = helper;
    }

    public static void injectTransitionHelper(
            HomeActivity instance, TransitionHelper transitionHelper) {
        instance.transitionHelper = transitionHelper;
    }

    public static void injectViewModelFactory(
            HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
