/*
 * Initializer behind DB.lazyDatabase: invoke builds the Room database on the shared application
 * context, and the default synchronized lazy calls it once per process unless it throws.
 */
package com.dravitro.clock.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DbFactory extends Lambda<DB> implements Function0<DB> {
    public static final DbFactory INSTANCE = new DbFactory();

    public DbFactory() {
        super(0);
    }

    @Override
    public DB invoke() {
        // The database file is named "com.dravitro.clock.db".
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(CommonUtils.getCommonContext(), DB.class, "com.dravitro.clock.db");
        // A version change with no migration path wipes and recreates the tables instead of
        // failing, and main-thread queries are allowed, so DAO calls from UI code do not throw.
        databaseBuilder.fallbackToDestructiveMigration();
        databaseBuilder.allowMainThreadQueries();
        RoomDatabase database = databaseBuilder.build();
        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(commonCo…\n                .build()");
        return (DB) database;
    }
}
