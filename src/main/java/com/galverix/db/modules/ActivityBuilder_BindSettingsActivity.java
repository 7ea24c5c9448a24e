package com.galverix.db.modules;

import android.app.Activity;

import com.galverix.ui.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link SettingsActivity} into the activity injector map.
 */
@Module(
    subcomponents = ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSettingsActivity {
  /**
   * The constructor is private, so this module is never instantiated; Dagger uses only its
   * abstract declarations.
   */
  private ActivityBuilder_BindSettingsActivity() {}

  /**
   * Keyed by SettingsActivity.class, so the activity injector map returns this factory when a
   * SettingsActivity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  /**
   * Installs no module of its own: the database and view model bindings come from the app
   * component, which installs RoomModule once for the whole app.
   */
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
