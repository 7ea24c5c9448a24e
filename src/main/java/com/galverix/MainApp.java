package com.galverix;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * Builds the app's one component when the process starts. AndroidInjection.inject(activity) asks
 * this application for the activity injector.
 */
public class MainApp extends Application implements HasActivityInjector {

    // Package-visible, because MainApp_MembersInjector writes it directly.
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
