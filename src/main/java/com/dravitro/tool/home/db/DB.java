/*
 * Declares the Room database that exposes the work, step and prompt DAOs. getDatabase returns one
 * shared instance, which DatabaseFactory builds on the first call and later calls reuse.
 */
package com.dravitro.tool.home.db;

import androidx.room.RoomDatabase;

import app.tracker.db.PromptDao;
import app.tracker.db.StepDao;
import app.tracker.db.WorkDao;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class DB extends RoomDatabase {
    // Database instance, created on first access by DatabaseFactory
    public static final Lazy<DB> lazyInstance = LazyKt.lazy(DatabaseFactory.INSTANCE);

    public static final DB getDatabase() {
        return lazyInstance.getValue();
    }

    public abstract WorkDao getWorkDao();

    public abstract StepDao getStepDao();

    public abstract PromptDao getPromptDao();
}
