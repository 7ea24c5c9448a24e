package com.galverix.db.modules;

import android.app.Activity;

import com.galverix.ui.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link HomeActivity} into the activity injector map.
 */
@Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
  /**
   * The constructor is private, so this module is never instantiated; Dagger uses only its
   * abstract declarations.
   */
  private ActivityBuilder_BindHomeActivity() {}

  /**
   * Keyed by HomeActivity.class, so the activity injector map returns this factory when a
   * HomeActivity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  /**
   * Installs no module of its own: the database and view model bindings come from the app
   * component, which installs RoomModule once for the whole app.
   */
  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
