/*
 * Builds the app's Dagger object graph and uses it to fill fields in MainApp and four activities.
 * The nested Builder takes the Application, supplies a default RoomModule and constructs the
 * component, whose initialize step wires every provider in dependency order: database and
 * executors first, then the cached Repository, then the view model map and the shared
 * ViewModelFactory. MainApp receives a DispatchingAndroidInjector backed by a map from activity
 * class to a provider of that activity's subcomponent builder. Each subcomponent builder must be
 * seeded with its activity before build(), and the resulting subcomponent gives the activity new
 * helper objects plus the one ViewModelFactory.
 */
package com.galverix;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.galverix.db.AppDatabase;
import com.galverix.db.model.ViewModelFactory;
import com.galverix.db.model.ViewModelFactory_Factory;
import com.galverix.db.model.GalveRixViewModel;
import com.galverix.db.model.GalveRixViewModel_Factory;
import com.galverix.db.modules.ActivityBuilder_BindHomeActivity;
import com.galverix.db.modules.ActivityBuilder_BindMainActivity;
import com.galverix.db.modules.ActivityBuilder_BindPlayActivity;
import com.galverix.db.modules.ActivityBuilder_BindSettingsActivity;
import com.galverix.db.modules.RoomModule;
import com.galverix.db.modules.RoomModule_ProvideDatabaseFactory;
import com.galverix.db.repository.Repository;
import com.galverix.db.repository.Repository_Factory;
import com.galverix.helper.ActivityHelper_Factory;
import com.galverix.helper.TransitionHelper_Factory;
import com.galverix.ui.HomeActivity;
import com.galverix.ui.HomeActivity_MembersInjector;
import com.galverix.ui.MainActivity;
import com.galverix.ui.MainActivity_MembersInjector;
import com.galverix.ui.PlayActivity;
import com.galverix.ui.PlayActivity_MembersInjector;
import com.galverix.ui.SettingsActivity;
import com.galverix.ui.SettingsActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Hands back the Application object passed to the builder, the same instance on every get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the database is created on the first get() and that instance is
   * returned from then on.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Cached like the database, so every ViewModel created here is given the same Repository, built
   * from the single database and single executors.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so every request makes a new GalveRixViewModel, though all of
   * them share the one cached Repository.
   */
  private GalveRixViewModel_Factory galveRixViewModelProvider;

  /**
   * Feeds ViewModelFactory with a provider for each view model class it can create, keyed by that
   * class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so MainActivity, HomeActivity and PlayActivity all receive one and the same
   * ViewModelFactory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each get() on these four providers returns a new, unseeded subcomponent builder, so no seeded
   * state carries over from one activity injection to the next.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent.Builder>
      playActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new four-entry map on every call; the raw Provider casts let the specifically typed
   * builder providers go into a map whose values are typed as providers of
   * AndroidInjector.Factory.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(4)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(PlayActivity.class, (Provider) playActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Called on every MainApp injection, so each injection gets a new dispatching injector over a
   * new map, while the builder providers inside are the fields set in initialize.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Each create call reads fields assigned above it, so the order of these assignments must follow
   * the dependencies: database and executors before repository, repository before the view model
   * factory class, map before ViewModelFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.playActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent.Builder get() {
            return new PlayActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.applicationProvider = InstanceFactory.create(builder.application);
    // builder.roomModule is never null here, because build() supplies a new RoomModule when none
    // was set.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideDatabaseFactory.create(
                builder.roomModule, applicationProvider));
    // The executors are cached, so every Repository use shares the same AppExecutors.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.repositoryProvider =
        DoubleCheck.provider(
            Repository_Factory.create(provideDatabaseProvider, appExecutorsProvider));
    this.galveRixViewModelProvider = GalveRixViewModel_Factory.create(repositoryProvider);
    // Only GalveRixViewModel is registered; any other view model class is absent from this map.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(GalveRixViewModel.class, (Provider) galveRixViewModelProvider)
            .build();
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory
            .create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(MainApp mainApp) {
    injectMainApp(mainApp);
  }

  /**
   * The injector is built on the spot from the four activity entries and stored on the given
   * MainApp.
   */
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Builder for one MainActivity injection: seedInstance must be called with a non-null activity
   * before build(), otherwise build() throws IllegalStateException naming the activity class. The
   * Home, Play and Settings builders below follow the same pattern.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // Null is rejected here, at seeding time, rather than later during injection.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class PlayActivitySubcomponentBuilder
      extends ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent.Builder {
    private PlayActivity seedInstance;

    @Override
    public ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlayActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The constructor ignores the builder, so the seeded activity is only checked for null and not
   * used afterwards; injection works on the activity passed to inject.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * Every injection receives a new ActivityHelper, while the ViewModelFactory is the component's
     * shared cached one.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectHelper(instance, ActivityHelper_Factory.newActivityHelper());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {}

    /**
     * HomeActivity receives a new ActivityHelper and a new TransitionHelper on each injection,
     * plus the shared ViewModelFactory.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectHelper(instance, ActivityHelper_Factory.newActivityHelper());
      HomeActivity_MembersInjector.injectTransitionHelper(instance, TransitionHelper_Factory.newTransitionHelper());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

  private final class PlayActivitySubcomponentImpl
      implements ActivityBuilder_BindPlayActivity.PlayActivitySubcomponent {
    private PlayActivitySubcomponentImpl(PlayActivitySubcomponentBuilder builder) {}

    /**
     * Sets the same three kinds of field as HomeActivity, each through its own injector call, with
     * new helpers and the shared factory.
     */
    private PlayActivity injectPlayActivity(PlayActivity instance) {
      PlayActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlayActivity_MembersInjector.injectHelper(instance, ActivityHelper_Factory.newActivityHelper());
      PlayActivity_MembersInjector.injectTransitionHelper(instance, TransitionHelper_Factory.newTransitionHelper());
      return instance;
    }

    @Override
    public void inject(PlayActivity activity) {
      injectPlayActivity(activity);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    /**
     * SettingsActivity receives only the two helpers and no ViewModelFactory.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectHelper(instance, ActivityHelper_Factory.newActivityHelper());
      SettingsActivity_MembersInjector.injectTransitionHelper(instance, TransitionHelper_Factory.newTransitionHelper());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  /**
   * application() must be called before build(); a missing RoomModule is replaced by a default
   * one, but a missing Application makes build() throw IllegalStateException.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private RoomModule roomModule;

    @Override
    public AppComponent build() {
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Returns this so calls can be chained into build(); a null application is rejected right
      // away.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
