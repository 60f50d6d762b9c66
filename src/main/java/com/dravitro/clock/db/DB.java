package com.dravitro.clock.db;

import androidx.room.RoomDatabase;

import app.work.WorkDao;

import kotlin.Lazy;

/**
 * Each call returns the value held by lazyDatabase, which DbFactory builds.
 */
public abstract class DB extends RoomDatabase {
    public static final Lazy<DB> lazyDatabase = c.i.a.a.a_2.G(DbFactory.INSTANCE);

    public static final DB getDatabase() {
        return lazyDatabase.getValue();
    }

    /**
     * The only DAO; it covers the single work table.
     */
    public abstract WorkDao workDao();
}
