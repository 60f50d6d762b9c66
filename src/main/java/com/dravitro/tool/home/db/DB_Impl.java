/*
 * Room's concrete database: it builds the SQLite open helper whose delegate creates, drops,
 * validates and opens the three tables work, prompt and step, and it registers those same three
 * names with the invalidation tracker. RoomOpenHelper invokes the delegate callbacks while opening
 * the file, so schema creation or validation happens before the registered callbacks see onOpen.
 * Each DAO is created at most once per database object by a getter guarded with double-checked
 * locking. clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package com.dravitro.tool.home.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.tracker.db.PromptDao;
import app.tracker.db.PromptDaoImpl;
import app.tracker.db.StepDao;
import app.tracker.db.StepDaoImpl;
import app.tracker.db.WorkDao;
import app.tracker.db.WorkDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DB_Impl extends DB {

  /**
   * Cached DAO, assigned only under the lock in getWorkDao; volatile so a thread that reads it as
   * non-null also sees the fully constructed WorkDaoImpl.
   */
  public volatile WorkDao workDao;

  /**
   * Same lock-guarded lazy caching as workDao, filled by getPromptDao.
   */
  public volatile PromptDao promptDao;

  /**
   * Same lock-guarded lazy caching as workDao, filled by getStepDao.
   */
  public volatile StepDao stepDao;

  /**
   * The delegate is declared with schema version 1. Because DatabaseFactory sets
   * fallbackToDestructiveMigration, a different stored version leads to dropAllTables followed by
   * createAllTables rather than to a migration. The last string is the legacy hash.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash passed below must equal the identity_hash written into room_master_table in
    // createAllTables. Any change to the tables must change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column lists must agree with the expected TableInfo built in onValidateSchema.
        // Each _id is an AUTOINCREMENT key, and every other column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `score` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prompt` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER, `date` TEXT)");
        // Room's bookkeeping table. Its single fixed-id row holds the schema hash checked on later
        // opens, and INSERT OR REPLACE rewrites that row on every recreation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '993bb435de3bded9c517f2873df4ab56')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `work`");
        _db.execSQL("DROP TABLE IF EXISTS `prompt`");
        _db.execSQL("DROP TABLE IF EXISTS `step`");
        // Drops only the three app tables; room_master_table stays. Every registered callback is
        // then told, in registration order, that the data were destroyed.
        DB_Impl database = DB_Impl.this;
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            DB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called once, after the tables are created in a new file. It only forwards the event to
        // each registered callback.
        DB_Impl database = DB_Impl.this;
        List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            DB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        DB_Impl database = DB_Impl.this;
        // mDatabase is set before the tracker starts and the callbacks run, so both see this handle.
        database.mDatabase = _db;
        DB_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> callbacks = DB_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            DB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before a migration runs. The three tables here are plain
        // tables, and onPostMigrate adds nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks the tables in the order work, prompt, step and returns at the first mismatch, so
        // a report names only one table even if several differ. The message gives the table, its
        // entity class, and the expected and found TableInfo.
        final HashMap<String, TableInfo.Column> _columnsWork = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, SQL type, NOT NULL flag, primary-key position, default value and
        // origin. Only _id is NOT NULL, with primary-key position 1, matching the CREATE
        // statements.
        _columnsWork.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsWork.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsWork.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWork = new TableInfo("work", _columnsWork, _foreignKeysWork, _indicesWork);
        // Reads the live table from the file. An extra, missing or retyped column, or any foreign
        // key or index, makes equals fail.
        final TableInfo _existingWork = TableInfo.read(_db, "work");
        if (! _infoWork.equals(_existingWork)) {
          return new RoomOpenHelper.ValidationResult(false, "work(com.dravitro.tool.home.model.Work).\n"
                  + " Expected:\n" + _infoWork + "\n"
                  + " Found:\n" + _existingWork);
        }
        final HashMap<String, TableInfo.Column> _columnsPrompt = new HashMap<String, TableInfo.Column>(3);
        _columnsPrompt.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsPrompt.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPrompt.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrompt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrompt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrompt = new TableInfo("prompt", _columnsPrompt, _foreignKeysPrompt, _indicesPrompt);
        final TableInfo _existingPrompt = TableInfo.read(_db, "prompt");
        if (! _infoPrompt.equals(_existingPrompt)) {
          return new RoomOpenHelper.ValidationResult(false, "prompt(com.dravitro.tool.home.model.Prompt).\n"
                  + " Expected:\n" + _infoPrompt + "\n"
                  + " Found:\n" + _existingPrompt);
        }
        final HashMap<String, TableInfo.Column> _columnsStep = new HashMap<String, TableInfo.Column>(3);
        _columnsStep.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsStep.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsStep.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStep = new TableInfo("step", _columnsStep, _foreignKeysStep, _indicesStep);
        final TableInfo _existingStep = TableInfo.read(_db, "step");
        if (! _infoStep.equals(_existingStep)) {
          return new RoomOpenHelper.ValidationResult(false, "step(com.dravitro.tool.home.model.Step).\n"
                  + " Expected:\n" + _infoStep + "\n"
                  + " Found:\n" + _existingStep);
        }
        // Reached only when all three tables match. A false result above makes the open helper
        // reject the database with that message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "993bb435de3bded9c517f2873df4ab56", "350a17944d961e7f1f5f0fa8ec75e82b");
    Context context = config.context;
    String name = config.name;
    // A null context is rejected before any helper is built. The name is the database file name
    // given to Room.databaseBuilder in DatabaseFactory.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
    // The configured factory builds the platform helper, which by SQLiteOpenHelper convention
    // opens the file only when a readable or writable database is first requested.
    return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and the tracker watches
    // only the three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "work","prompt","step");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread, then takes the writable handle, which opens the database if it is
    // not yet open.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all. If one throws, the transaction ends
      // without success and the exception propagates after the finally block.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `work`");
      _db.execSQL("DELETE FROM `prompt`");
      _db.execSQL("DELETE FROM `step`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The FULL checkpoint moves WAL pages into the main file.
      // VACUUM, which SQLite refuses inside a transaction, is skipped while an outer transaction
      // is still open on this handle.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them requires a type converter to be supplied on
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkDao.class, Collections.emptyList());
    _typeConvertersMap.put(PromptDao.class, Collections.emptyList());
    _typeConvertersMap.put(StepDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined; version changes rely on the destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public PromptDao getPromptDao() {
    // The unsynchronized read serves every call after the first. The second null check inside the
    // lock stops two threads that both saw null from building two PromptDaoImpl objects.
    if (promptDao != null) {
      return promptDao;
    } else {
      synchronized(this) {
        if(promptDao == null) {
          promptDao = new PromptDaoImpl(this);
        }
        return promptDao;
      }
    }
  }

  @Override
  public WorkDao getWorkDao() {
    // Same pattern as getPromptDao. All three getters lock this database object, so concurrent
    // first calls to different getters also wait on each other.
    if (workDao != null) {
      return workDao;
    } else {
      synchronized(this) {
        if(workDao == null) {
          workDao = new WorkDaoImpl(this);
        }
        return workDao;
      }
    }
  }

  @Override
  public StepDao getStepDao() {
    // Same pattern. Each DAO is constructed with this database as its owner.
    if (stepDao != null) {
      return stepDao;
    } else {
      synchronized(this) {
        if(stepDao == null) {
          stepDao = new StepDaoImpl(this);
        }
        return stepDao;
      }
    }
  }
}
