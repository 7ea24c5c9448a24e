/*
 * Dagger factory for TransitionHelper: get, provideInstance and newTransitionHelper each build a
 * new helper, while create always hands out the one shared factory.
 */
package com.galverix.helper;

import dagger.internal.Factory;

public final class TransitionHelper_Factory implements Factory<TransitionHelper> {
    /**
     * Holds no state, so a single instance serves every caller.
     */
    private static final TransitionHelper_Factory INSTANCE = new TransitionHelper_Factory();

    @Override
    public TransitionHelper get() {
        return provideInstance();
    }

    public static TransitionHelper provideInstance() {
        return new TransitionHelper();
    }

    public static TransitionHelper_Factory create() {
        return INSTANCE;
    }

    public static TransitionHelper newTransitionHelper() {
        return new TransitionHelper();
    }
}
