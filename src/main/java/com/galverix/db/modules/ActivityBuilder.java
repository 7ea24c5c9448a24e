package com.galverix.db.modules;

import com.galverix.ui.HomeActivity;
import com.galverix.ui.MainActivity;
import com.galverix.ui.PlayActivity;
import com.galverix.ui.SettingsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Each method creates a separate injector for that activity. None of them installs RoomModule
 * again: its bindings, the Singleton database among them, come from the app component.
 */
@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector
    abstract PlayActivity bindPlayActivity();

    @ContributesAndroidInjector
    abstract SettingsActivity bindSettingsActivity();

}
