package com.dravitro.tool.home.db;

import b.h.b.i;

import app.common.CommonUtils;

import d.m.a.a_2;
import d.m.b.j;

/**
 * Supplies the DB held by DB.lazyInstance. Each call to a() builds a new builder and database, so
 * calling it directly does not return the shared instance.
 */
public final class DatabaseFactory extends j implements a_2<DB> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public DB a() {
        b.u.j.a_2 builder = i.x(CommonUtils.getCommonContext(), DB.class, "com.dravitro.tool.home.db");
        // builder options are written straight into the builder's fields
        builder.g = false;
        builder.h = true;
        builder.f = true;
        b.u.j database = builder.a();
        d.m.b.i.c(database, "databaseBuilder(commonCo\u2026\n                .build()");
        return (DB) database;
    }

    public DatabaseFactory() {
        super(0);
    }
}
