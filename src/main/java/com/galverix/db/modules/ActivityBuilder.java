package com.galverix.db.modules;

import com.galverix.ui.HomeActivity;
import com.galverix.ui.MainActivity;
import com.galverix.ui.PlayActivity;
import com.galverix.ui.SettingsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Each method creates a separate injector for that activity, and every one of them installs
 * RoomModule and therefore ViewModelModule.
 */
@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = RoomModule.class)
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector(modules = RoomModule.class)
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = RoomModule.class)
    abstract PlayActivity bindPlayActivity();

    @ContributesAndroidInjector(modules = RoomModule.class)
    abstract SettingsActivity bindSettingsActivity();

}
