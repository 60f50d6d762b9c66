/*
 * Abstract Room database exposing one shared instance, built by DbFactory the first time
 * getDatabase reads the lazy holder, plus its WorkDao accessor.
 */
package com.dravitro.clock.db;

import androidx.room.RoomDatabase;

import app.work.WorkDao;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DB extends RoomDatabase {
    public static final Lazy<DB> lazyDatabase = LazyKt.lazy(DbFactory.INSTANCE);

    public static final DB getDatabase() {
        return lazyDatabase.getValue();
    }

    public abstract WorkDao workDao();
}
