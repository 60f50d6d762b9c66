package com.dravitro.tool.home.db;

import android.content.Context;

import b.u.i;
import b.u.j;
import b.u.k;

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
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DB_Impl extends DB {
  // Always zero; only read into unused locals by the open-helper callbacks
  public static final int marker;

  /**
   * The DAO fields are volatile so the unlocked first read in each getter sees a fully published
   * instance.
   */
  public volatile WorkDao workDao;

  public volatile PromptDao promptDao;

  public volatile StepDao stepDao;

  static {
    marker = 0;
  }

  @Override
  public b.w.a.c_2 d(b.u.c_2 config) {
    // The first hash passed below must equal the identity_hash written into room_master_table in
    // a(). Any change to the tables must change both together.
    final k _openCallback = new k(config, new k.a_2(1) {
      @Override
      public void a(b.w.a.b_2 _db) {
        _db.k("CREATE TABLE IF NOT EXISTS `work` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `score` INTEGER)");
        _db.k("CREATE TABLE IF NOT EXISTS `prompt` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` TEXT)");
        _db.k("CREATE TABLE IF NOT EXISTS `step` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER, `date` TEXT)");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, and INSERT OR REPLACE overwrites it rather than adding
        // a duplicate on re-run.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '993bb435de3bded9c517f2873df4ab56')");
      }

      @Override
      public void b(b.w.a.b_2 _db) {
        _db.k("DROP TABLE IF EXISTS `work`");
        _db.k("DROP TABLE IF EXISTS `prompt`");
        _db.k("DROP TABLE IF EXISTS `step`");
        j database = DB_Impl.this;
        int marker = DB_Impl.marker;
        List<j.b_2> callbacks = database.f;
        // registered callbacks are only null-checked here
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DB_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(b.w.a.b_2 _db) {
        j database = DB_Impl.this;
        int marker = DB_Impl.marker;
        List<j.b_2> callbacks = database.f;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DB_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void d(b.w.a.b_2 _db) {
        j database = DB_Impl.this;
        int marker = DB_Impl.marker;
        // a_4 is set before k(_db) and the callbacks run, so both already see this handle.
        database.a_4 = _db;
        DB_Impl.this.k(_db);
        List<j.b_2> callbacks = DB_Impl.this.f;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DB_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void e(b.w.a.b_2 _db) {
      }

      @Override
      public void f(b.w.a.b_2 _db) {
        b.u.p.b_2.a(_db);
      }

      @Override
      public k.b_2 g(b.w.a.b_2 _db) {
        final HashMap<String, b.u.p.d_2.a_2> _columnsWork = new HashMap<String, b.u.p.d_2.a_2>(3);
        _columnsWork.put("_id", new b.u.p.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsWork.put("date", new b.u.p.d_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsWork.put("score", new b.u.p.d_2.a_2("score", "INTEGER", false, 0, null, 1));
        final HashSet<b.u.p.d_2.b_2> _foreignKeysWork = new HashSet<b.u.p.d_2.b_2>(0);
        final HashSet<b.u.p.d_2.d_3> _indicesWork = new HashSet<b.u.p.d_2.d_3>(0);
        final b.u.p.d_2 _infoWork = new b.u.p.d_2("work", _columnsWork, _foreignKeysWork, _indicesWork);
        final b.u.p.d_2 _existingWork = b.u.p.d_2.a(_db, "work");
        if (! _infoWork.equals(_existingWork)) {
          // The message names the expected and found layouts so the mismatching column can be read
          // from it.
          return new k.b_2(false, "work(com.dravitro.tool.home.model.Work).\n"
                  + " Expected:\n" + _infoWork + "\n"
                  + " Found:\n" + _existingWork);
        }
        final HashMap<String, b.u.p.d_2.a_2> _columnsPrompt = new HashMap<String, b.u.p.d_2.a_2>(3);
        _columnsPrompt.put("_id", new b.u.p.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsPrompt.put("title", new b.u.p.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPrompt.put("date", new b.u.p.d_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<b.u.p.d_2.b_2> _foreignKeysPrompt = new HashSet<b.u.p.d_2.b_2>(0);
        final HashSet<b.u.p.d_2.d_3> _indicesPrompt = new HashSet<b.u.p.d_2.d_3>(0);
        final b.u.p.d_2 _infoPrompt = new b.u.p.d_2("prompt", _columnsPrompt, _foreignKeysPrompt, _indicesPrompt);
        final b.u.p.d_2 _existingPrompt = b.u.p.d_2.a(_db, "prompt");
        if (! _infoPrompt.equals(_existingPrompt)) {
          return new k.b_2(false, "prompt(com.dravitro.tool.home.model.Prompt).\n"
                  + " Expected:\n" + _infoPrompt + "\n"
                  + " Found:\n" + _existingPrompt);
        }
        final HashMap<String, b.u.p.d_2.a_2> _columnsStep = new HashMap<String, b.u.p.d_2.a_2>(3);
        _columnsStep.put("_id", new b.u.p.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsStep.put("count", new b.u.p.d_2.a_2("count", "INTEGER", false, 0, null, 1));
        _columnsStep.put("date", new b.u.p.d_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<b.u.p.d_2.b_2> _foreignKeysStep = new HashSet<b.u.p.d_2.b_2>(0);
        final HashSet<b.u.p.d_2.d_3> _indicesStep = new HashSet<b.u.p.d_2.d_3>(0);
        final b.u.p.d_2 _infoStep = new b.u.p.d_2("step", _columnsStep, _foreignKeysStep, _indicesStep);
        final b.u.p.d_2 _existingStep = b.u.p.d_2.a(_db, "step");
        if (! _infoStep.equals(_existingStep)) {
          return new k.b_2(false, "step(com.dravitro.tool.home.model.Step).\n"
                  + " Expected:\n" + _infoStep + "\n"
                  + " Found:\n" + _existingStep);
        }
        return new k.b_2(true, null);
      }
    }, "993bb435de3bded9c517f2873df4ab56", "350a17944d961e7f1f5f0fa8ec75e82b");
    Context context = config.b;
    String name = config.c;
    // A null context fails here with IllegalArgumentException before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    b.w.a.g.c_2 factory = (b.w.a.g.c_2) config.a;
    return new b.w.a.g.b_2(context, name, _openCallback, false);
  }

  @Override
  public i c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created in a().
    return new i(this, _shadowTablesMap, _viewTables, "work","prompt","step");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // Each DAO maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkDao.class, Collections.emptyList());
    _typeConvertersMap.put(PromptDao.class, Collections.emptyList());
    _typeConvertersMap.put(StepDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends b.u.o.a_2>> f() {
    final HashSet<Class<? extends b.u.o.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b.u.o.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<b.u.o.b_2> e(
      final Map<Class<? extends b.u.o.a_2>, b.u.o.a_2> autoMigrationSpecsMap) {
    // The map is ignored, and the result is always empty.
    return Arrays.asList(new b.u.o.b_2[0]);
  }

  @Override
  public PromptDao getPromptDao() {
    // Double-checked locking. Once set, the field is returned without locking. The second check
    // inside the lock stops two racing threads from each creating an impl.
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
    // Same double-checked pattern as getPromptDao.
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
    // Same double-checked pattern as getPromptDao.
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
