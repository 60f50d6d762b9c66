package com.dravitro.tool.home.db;

import b.u.j;

import app.tracker.db.PromptDao;
import app.tracker.db.StepDao;
import app.tracker.db.WorkDao;

public abstract class DB extends j {
    public static final DB NO_INSTANCE = null;
    // Database instance, created on first access by DatabaseFactory
    public static final d.a_2<DB> lazyInstance = c.i.a.a.a_2.G(DatabaseFactory.INSTANCE);

    /**
     * Callers share the instance held by lazyInstance rather than building their own through
     * DatabaseFactory.
     */
    public static final DB getDatabase() {
        return lazyInstance.getValue();
    }

    public abstract WorkDao getWorkDao();

    public abstract StepDao getStepDao();

    public abstract PromptDao getPromptDao();
}
