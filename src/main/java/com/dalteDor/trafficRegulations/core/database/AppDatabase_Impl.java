package com.dalteDor.trafficRegulations.core.database;

import androidx.room.n_2;
import androidx.room.q0_2;
import androidx.room.v_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.FifthDao_Impl;
import app.db.GoldenQuestionDao;
import app.db.GoldenQuestionDaoImpl;
import app.db.LessonDao;
import app.db.QuestionDao;
import app.db.QuestionDaoImpl;
import app.db.SignDao;
import app.db.SignDaoImpl;
import app.db.TestDao;
import app.db.TestDaoImpl;

import e1.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile GoldenQuestionDao _firstDao;

  private volatile QuestionDao _secondDao;

  private volatile SignDao _thirdDao;

  private volatile TestDao _fourthDao;

  private volatile LessonDao _fifthDao;

  @Override
  protected f1.c_2 h(final n_2 config) {
    // The 8 passed here is the schema version this open callback is built for.
    final q0_2 _openCallback = new q0_2(config, new q0_2.a_2(8) {
      // Creates every table and stores the schema identity hash
      @Override
      public void a(final f1.b_2 db) {
        db.v("CREATE TABLE IF NOT EXISTS `golden_question` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `correct` TEXT NOT NULL, `false1` TEXT NOT NULL, `false2` TEXT NOT NULL, `false3` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `test_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `text` TEXT NOT NULL, `correct` TEXT NOT NULL, `false1` TEXT NOT NULL, `false2` TEXT NOT NULL, `false3` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `sign` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `is_lock` INTEGER NOT NULL, `level` INTEGER NOT NULL, `correct_answer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS `training` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `category` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The value 42 and this identity hash must match the first hash passed to the q0_2
        // constructor below; a change to any CREATE statement needs all of them updated together.
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33468a8080c866b73142a9206054b389')");
      }

      // Drops every table and notifies the registered callbacks
      @Override
      public void b(final f1.b_2 db) {
        // Only the five entity tables are dropped; room_master_table is left in place.
        db.v("DROP TABLE IF EXISTS `golden_question`");
        db.v("DROP TABLE IF EXISTS `question`");
        db.v("DROP TABLE IF EXISTS `sign`");
        db.v("DROP TABLE IF EXISTS `test`");
        db.v("DROP TABLE IF EXISTS `training`");
        // The callback list h may be null, so each loop over it is guarded.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      // Forwards the event to each registered callback's a in list order; this does no table work
      // of its own.
      @Override
      protected void c(final f1.b_2 db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final f1.b_2 db) {
        // The opened handle is stored in field a before u runs and before any callback sees it, so
        // the callbacks run against an already registered handle.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.u(db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void f(final f1.b_2 db) {
        // This passes the handle to e1.c_2.b and does nothing else.
        e1.c_2.b(db);
      }

      // Intentionally empty; nothing runs at this point.
      @Override
      public void e(final f1.b_2 db) {
      }

      // Compares each expected table layout with the one found in the database
      @Override
      protected q0_2.b_2 g(
          final f1.b_2 db) {
        // Each expected column records its name, declared type, NOT NULL flag and primary-key
        // position; only id has position 1, which matches PRIMARY KEY(`id`) in the CREATE
        // statement.
        final HashMap<String, f_2.a_2> _columnsGoldenQuestion = new HashMap<String, f_2.a_2>(6);
        _columnsGoldenQuestion.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGoldenQuestion.put("text", new f_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("correct", new f_2.a_2("correct", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("false1", new f_2.a_2("false1", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("false2", new f_2.a_2("false2", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("false3", new f_2.a_2("false3", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are declared, so the table found must have none either for
        // equals to pass.
        final HashSet<f_2.b_2> _foreignKeysGoldenQuestion = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesGoldenQuestion = new HashSet<f_2.d_2>(0);
        final f_2 _infoGoldenQuestion = new f_2("golden_question", _columnsGoldenQuestion, _foreignKeysGoldenQuestion, _indicesGoldenQuestion);
        final f_2 _existingGoldenQuestion = f_2.a(db, "golden_question");
        // The check stops at the first table that differs, so the message names only that table
        // even if later ones differ too.
        if (!_infoGoldenQuestion.equals(_existingGoldenQuestion)) {
          // The message pairs the table name with its entity class and prints both layouts for
          // comparison.
          return new q0_2.b_2(false, "golden_question(com.dalteDor.trafficRegulations.core.database.entity.GoldenQuestionTable).\n"
                  + " Expected:\n" + _infoGoldenQuestion + "\n"
                  + " Found:\n" + _existingGoldenQuestion);
        }
        // The nine columns here must match the question CREATE statement exactly in name, type and
        // nullability.
        final HashMap<String, f_2.a_2> _columnsQuestion = new HashMap<String, f_2.a_2>(9);
        _columnsQuestion.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("test_id", new f_2.a_2("test_id", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("number", new f_2.a_2("number", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("text", new f_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("correct", new f_2.a_2("correct", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("false1", new f_2.a_2("false1", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("false2", new f_2.a_2("false2", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("false3", new f_2.a_2("false3", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("image", new f_2.a_2("image", "TEXT", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysQuestion = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesQuestion = new HashSet<f_2.d_2>(0);
        final f_2 _infoQuestion = new f_2("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final f_2 _existingQuestion = f_2.a(db, "question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new q0_2.b_2(false, "question(com.dalteDor.trafficRegulations.core.database.entity.QuestionTable).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // The sign table has four columns.
        final HashMap<String, f_2.a_2> _columnsSign = new HashMap<String, f_2.a_2>(4);
        _columnsSign.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSign.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsSign.put("category", new f_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsSign.put("image", new f_2.a_2("image", "TEXT", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysSign = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesSign = new HashSet<f_2.d_2>(0);
        final f_2 _infoSign = new f_2("sign", _columnsSign, _foreignKeysSign, _indicesSign);
        final f_2 _existingSign = f_2.a(db, "sign");
        if (!_infoSign.equals(_existingSign)) {
          return new q0_2.b_2(false, "sign(com.dalteDor.trafficRegulations.core.database.entity.SignTable).\n"
                  + " Expected:\n" + _infoSign + "\n"
                  + " Found:\n" + _existingSign);
        }
        // is_lock, level and correct_answer are stored as INTEGER NOT NULL like id.
        final HashMap<String, f_2.a_2> _columnsTest = new HashMap<String, f_2.a_2>(4);
        _columnsTest.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTest.put("is_lock", new f_2.a_2("is_lock", "INTEGER", true, 0, null, 1));
        _columnsTest.put("level", new f_2.a_2("level", "INTEGER", true, 0, null, 1));
        _columnsTest.put("correct_answer", new f_2.a_2("correct_answer", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTest = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTest = new HashSet<f_2.d_2>(0);
        final f_2 _infoTest = new f_2("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final f_2 _existingTest = f_2.a(db, "test");
        if (!_infoTest.equals(_existingTest)) {
          return new q0_2.b_2(false, "test(com.dalteDor.trafficRegulations.core.database.entity.TestTable).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        // The training table is checked against TrainingTable, and its DAO is LessonDao through
        // FifthDao_Impl.
        final HashMap<String, f_2.a_2> _columnsTraining = new HashMap<String, f_2.a_2>(5);
        _columnsTraining.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTraining.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsTraining.put("text", new f_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsTraining.put("category", new f_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsTraining.put("image", new f_2.a_2("image", "TEXT", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTraining = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTraining = new HashSet<f_2.d_2>(0);
        final f_2 _infoTraining = new f_2("training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
        final f_2 _existingTraining = f_2.a(db, "training");
        if (!_infoTraining.equals(_existingTraining)) {
          return new q0_2.b_2(false, "training(com.dalteDor.trafficRegulations.core.database.entity.TrainingTable).\n"
                  + " Expected:\n" + _infoTraining + "\n"
                  + " Found:\n" + _existingTraining);
        }
        // Reached only when all five tables match their expected layouts.
        return new q0_2.b_2(true, null);
      }
    }, "33468a8080c866b73142a9206054b389", "19a6e15700ecf21c7b344303983906c4");
    // The database name in config.b and the context in config.c are given to the builder together
    // with the open callback above.
    final f1.c_2.b_2 _sqliteConfig = f1.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    return config.a.a(_sqliteConfig);
  }

  @Override
  protected v_2 g() {
    // No shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five table names must stay in step with the CREATE and DROP statements above.
    return new v_2(this, _shadowTablesMap, _viewTables, "golden_question","question","sign","test","training");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    // Each DAO interface is mapped to the converter list its implementation reports; LessonDao
    // uses FifthDao_Impl, which does not follow the naming of the other four.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GoldenQuestionDao.class, GoldenQuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SignDao.class, SignDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TestDao.class, TestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, FifthDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GoldenQuestionDao getFirstDao() {
    // The first read skips the lock once the DAO exists; the volatile field means a thread that
    // sees it non-null also sees a fully built DAO.
    if (_firstDao != null) {
      return _firstDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock so two threads arriving together build only
        // one DAO.
        if(_firstDao == null) {
          _firstDao = new GoldenQuestionDaoImpl(this);
        }
        return _firstDao;
      }
    }
  }

  @Override
  public QuestionDao getSecondDao() {
    // Same lazy locked creation as getFirstDao.
    if (_secondDao != null) {
      return _secondDao;
    } else {
      synchronized(this) {
        if(_secondDao == null) {
          _secondDao = new QuestionDaoImpl(this);
        }
        return _secondDao;
      }
    }
  }

  @Override
  public SignDao getThirdDao() {
    // Same lazy locked creation as getFirstDao.
    if (_thirdDao != null) {
      return _thirdDao;
    } else {
      synchronized(this) {
        if(_thirdDao == null) {
          _thirdDao = new SignDaoImpl(this);
        }
        return _thirdDao;
      }
    }
  }

  @Override
  public TestDao getFourthDao() {
    // Same lazy locked creation as getFirstDao.
    if (_fourthDao != null) {
      return _fourthDao;
    } else {
      synchronized(this) {
        if(_fourthDao == null) {
          _fourthDao = new TestDaoImpl(this);
        }
        return _fourthDao;
      }
    }
  }

  @Override
  public LessonDao getFifthDao() {
    // Same lazy locked creation as getFirstDao, built with FifthDao_Impl.
    if (_fifthDao != null) {
      return _fifthDao;
    } else {
      synchronized(this) {
        if(_fifthDao == null) {
          _fifthDao = new FifthDao_Impl(this);
        }
        return _fifthDao;
      }
    }
  }
}
