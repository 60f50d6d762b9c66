/*
 * Concrete Room database behind DB, holding a single `work` table with an autoincrement _id and
 * nullable name and text columns. createOpenHelper gives a RoomOpenHelper a delegate that creates,
 * drops, validates and opens that schema at version 3, then passes it to the configured SQLite
 * helper factory. The delegate's onOpen stores the opened database and starts the invalidation
 * tracker, which watches only `work`. clearAllTables empties the table inside a transaction, then
 * checkpoints the log and vacuums. workDao hands every caller the same lazily built WorkDaoImpl.
 */
package com.dravitro.clock.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.work.WorkDao;
import app.work.WorkDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DB_Impl extends DB {
    /**
     * Set once by workDao and volatile, so a thread that reads it as non-null also sees a fully
     * constructed WorkDaoImpl.
     */
    public volatile WorkDao _workDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate carries schema version 3, and RoomOpenHelper checks the first hash string
        // passed after the delegate against the hash stored in room_master_table to decide whether
        // the schema changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `work` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must stay equal to the first hash
                // argument given to RoomOpenHelper, or an existing file is treated as having a
                // different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fbac8d70b3efe2578c91ba2eebd9ff2')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Runs on destructive migration: only `work` is dropped and room_master_table is
                // left, then each registered callback gets onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `work`");
                final List<? extends Callback> _callbacks = DB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int size = _callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                final List<? extends Callback> _callbacks = DB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int size = _callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The opened database is stored and the invalidation tracker initialised on it
                // before user callbacks run, so those callbacks see a database that is ready for
                // queries and change tracking.
                DB_Impl.this.mDatabase = _db;
                DB_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends Callback> _callbacks = DB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int size = _callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DB_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Drops any FTS sync triggers before migrating; this schema declares no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected shape of `work`: _id is a non-null INTEGER at primary-key position 1,
                // name and text are nullable TEXT outside the key, and the table has no foreign
                // keys or indices.
                final HashMap<String, TableInfo.Column> _columnsWork = new HashMap<String, TableInfo.Column>(3);
                _columnsWork.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWork.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWork.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWork = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWork = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWork = new TableInfo("work", _columnsWork, _foreignKeysWork, _indicesWork);
                // Reads the live table's columns, keys and indices, so any difference, such as a
                // missing column or a changed type, fails validation with both descriptions in the
                // message.
                final TableInfo _existingWork = TableInfo.read(_db, "work");
                if (!_infoWork.equals(_existingWork)) {
                    return new RoomOpenHelper.ValidationResult(false, "work(com.dravitro.clock.model.Work).\n Expected:\n" + _infoWork + "\n Found:\n" + _existingWork);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4fbac8d70b3efe2578c91ba2eebd9ff2", "46fc1b6d0cacd60792858e808d695838");
        final Context context = config.context;
        final String name = config.name;
        // The open-helper builder needs a context, while a null name is allowed and gives an
        // in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only `work` is tracked, with no FTS shadow tables and no views, so observers hear about
        // changes to that table alone.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "work");
    }

    public void clearAllTables() {
        // Thread check from RoomDatabase, which honours the allowMainThreadQueries setting made in
        // DbFactory.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `work`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so a failed delete rolls back. The checkpoint then
            // flushes the write-ahead log, and VACUUM, which SQLite rejects inside a transaction,
            // runs only when no outer transaction is still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WorkDao needs no type converters, so its entry is an empty list.
        _typeConvertersMap.put(WorkDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared; the builder in DbFactory adds no migrations either, so
        // a version change falls back to recreating the tables.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public WorkDao workDao() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // synchronized block makes sure only one WorkDaoImpl is created.
        if (this._workDao != null) {
            return this._workDao;
        }
        synchronized (this) {
            if (this._workDao == null) {
                this._workDao = new WorkDaoImpl(this);
            }
            return this._workDao;
        }
    }
}
