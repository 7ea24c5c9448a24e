package com.galverix.db.modules;

import android.app.Activity;

import com.galverix.ui.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link MainActivity} into the activity injector map.
 */
@Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
  /**
   * The constructor is private, so this module is never instantiated; Dagger uses only its
   * abstract declarations.
   */
  private ActivityBuilder_BindMainActivity() {}

  /**
   * Keyed by MainActivity.class, so the activity injector map returns this factory when a
   * MainActivity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Installs no module of its own: the database and view model bindings come from the app
   * component, which installs RoomModule once for the whole app.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
