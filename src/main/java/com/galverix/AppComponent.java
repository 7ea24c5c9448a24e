package com.galverix;

import android.app.Application;

import com.galverix.db.modules.ActivityBuilder;
import com.galverix.db.modules.RoomModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/*
This will be our main component. All other components and all modules will be under this.
By calling builder() we get access to build method which returns a new AppComponent.
AppComponent injects MainApp.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, RoomModule.class, ActivityBuilder.class})
public interface AppComponent {
    //The Application instance is bound through the builder before build() is called
    @Component.Builder
    interface Builder {

        /**
         * Required: build() throws if this was never called, and a null argument is rejected right
         * here.
         */
        @BindsInstance
        Builder application(Application application);
        
        AppComponent build();
    }

    // Fills MainApp's activity injector, which dispatches injection for the four registered
    // activities.
    void inject(MainApp mainApp);
}
