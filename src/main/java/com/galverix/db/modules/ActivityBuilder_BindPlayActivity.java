package com.galverix.db.modules;

import android.app.Activity;

import com.galverix.ui.PlayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link PlayActivity} into the activity injector map.
 */
@Module(subcomponents = ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlayActivity {
  /**
   * The constructor is private, so this module is never instantiated; Dagger uses only its
   * abstract declarations.
   */
  private ActivityBuilder_BindPlayActivity() {}

  /**
   * Keyed by PlayActivity.class, so the activity injector map returns this factory when a
   * PlayActivity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(PlayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PlayActivitySubcomponent.Builder builder);

  /**
   * Installs no module of its own: the database and view model bindings come from the app
   * component, which installs RoomModule once for the whole app.
   */
  @Subcomponent
  public interface PlayActivitySubcomponent extends AndroidInjector<PlayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayActivity> {}
  }
}
