package com.galverix.db.modules;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map of {@link ViewModel} keys.
 * <p>
 * Used for {@link Module}-based multibinding of {@link ViewModel} to
 * {@link ViewModelFactory}.
 */
@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
/*package*/ @interface ViewModelKey {
    /**
     * Runtime retention lets Dagger read this class as the map key. Bind each ViewModel class only
     * once, because duplicate keys fail.
     */
    Class<? extends ViewModel> value();
}
