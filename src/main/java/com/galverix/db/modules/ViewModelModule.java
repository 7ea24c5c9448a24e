/*
 * Registers GalveRixViewModel in a ViewModel map keyed by its class, and supplies ViewModelFactory
 * wherever a ViewModelProvider.Factory is requested.
 */
package com.galverix.db.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galverix.db.model.ViewModelFactory;
import com.galverix.db.model.GalveRixViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Puts GalveRixViewModel into the ViewModel map under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GalveRixViewModel.class)
    abstract ViewModel bindGalveRixViewModel(GalveRixViewModel galveRixViewModel);

    /**
     * Binds makes this an alias, so ViewModelFactory is built by its own injection.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

}
