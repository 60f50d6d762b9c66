package com.dravitro.tool.home.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the DB held by DB.lazyInstance. Each call to invoke() builds a new builder and database, so
 * calling it directly does not return the shared instance.
 */
public final class DatabaseFactory extends Lambda<DB> implements Function0<DB> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public DB invoke() {
        RoomDatabase.Builder<DB> builder = Room.databaseBuilder(CommonUtils.getCommonContext(), DB.class, "com.dravitro.tool.home.db");
        // A schema version change drops the tables, and queries may run on the main thread.
        builder.fallbackToDestructiveMigration();
        builder.allowMainThreadQueries();
        RoomDatabase database = builder.build();
        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(commonCo\u2026\n                .build()");
        return (DB) database;
    }

    public DatabaseFactory() {
        super(0);
    }
}
