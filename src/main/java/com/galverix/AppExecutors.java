package com.galverix;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Database work runs on one background thread, so the repository's writes and reads run in the
 * order they were submitted.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;

    @Inject
    AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }
}
