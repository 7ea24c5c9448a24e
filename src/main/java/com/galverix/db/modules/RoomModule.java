/*
 * Supplies the app's Room database, stored under the name "galverix-db", as one Singleton
 * instance, and brings in the view model bindings through its included module.
 */
package com.galverix.db.modules;

import android.app.Application;

import androidx.room.Room;

import com.galverix.db.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = ViewModelModule.class)
public class RoomModule {

   @Singleton
    @Provides
    public AppDatabase provideDatabase(Application app) {
       return Room.databaseBuilder(app,
               AppDatabase.class, "galverix-db")
               .build();
    }

}
