/*
 * Implements AppDatabase on Room's runtime for five tables: golden_question, question, sign, test
 * and training. createOpenHelper passes Room a delegate at schema version 8 that creates, drops
 * and validates those tables and reacts to open events. onOpen stores the handle and starts the
 * invalidation tracker, which watches the five tables listed in createInvalidationTracker. Each
 * DAO getter builds its implementation once and hands it this database, using a volatile field and
 * a lock on this instance. clearAllTables empties every table in one transaction, then checkpoints
 * the write-ahead log and vacuums when no outer transaction is open.
 */
package com.dalteDor.trafficRegulations.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.LessonDaoImpl;
import app.db.GoldenQuestionDao;
import app.db.GoldenQuestionDaoImpl;
import app.db.LessonDao;
import app.db.QuestionDao;
import app.db.QuestionDaoImpl;
import app.db.SignDao;
import app.db.SignDaoImpl;
import app.db.TestDao;
import app.db.TestDaoImpl;

import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs. Volatile lets the getter's unlocked
  // null check see a fully constructed object.
  private volatile GoldenQuestionDao _goldenQuestionDao;

  private volatile QuestionDao _questionDao;

  private volatile SignDao _signDao;

  private volatile TestDao _testDao;

  private volatile LessonDao _lessonDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 8 passed here is the schema version. The two strings after the delegate are hashes that
    // RoomOpenHelper compares with the value stored in room_master_table when a database is
    // opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Creates every table and stores the schema identity hash
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and each table has a single INTEGER primary key named id. IF
        // NOT EXISTS makes a repeated run skip a table that is already there instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `golden_question` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `correct` TEXT NOT NULL, `false1` TEXT NOT NULL, `false2` TEXT NOT NULL, `false3` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // test_id and number are plain INTEGER columns; no foreign key ties question rows to the
        // test table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `test_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `text` TEXT NOT NULL, `correct` TEXT NOT NULL, `false1` TEXT NOT NULL, `false2` TEXT NOT NULL, `false3` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sign` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `is_lock` INTEGER NOT NULL, `level` INTEGER NOT NULL, `correct_answer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `training` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `category` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The value 42 and this identity hash must match the first hash passed to the RoomOpenHelper
        // constructor below; a change to any CREATE statement needs all of them updated together.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33468a8080c866b73142a9206054b389')");
      }

      // Drops every table and notifies the registered callbacks
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The drop order does not matter, because no table declares a foreign key; every foreign
        // key set in onValidateSchema is empty.
        db.execSQL("DROP TABLE IF EXISTS `golden_question`");
        db.execSQL("DROP TABLE IF EXISTS `question`");
        db.execSQL("DROP TABLE IF EXISTS `sign`");
        db.execSQL("DROP TABLE IF EXISTS `test`");
        db.execSQL("DROP TABLE IF EXISTS `training`");
        // The callback list mCallbacks may be null, so each loop over it is guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The list size is read once before the loop, so a callback added while the loop runs is
          // not visited.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Forwards the event to each registered callback's onCreate in list order; this does no table work
      // of its own.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The opened handle is stored in mDatabase before the invalidation tracker is set up and before any callback sees it, so
        // the callbacks run against an already registered handle.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // This drops the FTS sync triggers and does nothing else.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each expected table layout with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Each TableInfo.Column takes the name, SQL type, not-null flag, primary key position (1
        // for id, 0 for the rest), default value and a created-from code. The columns must mirror
        // the CREATE statement exactly, or the equals check below fails.
        final HashMap<String, TableInfo.Column> _columnsGoldenQuestion = new HashMap<String, TableInfo.Column>(6);
        _columnsGoldenQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGoldenQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("correct", new TableInfo.Column("correct", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("false1", new TableInfo.Column("false1", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("false2", new TableInfo.Column("false2", "TEXT", true, 0, null, 1));
        _columnsGoldenQuestion.put("false3", new TableInfo.Column("false3", "TEXT", true, 0, null, 1));
        // Empty sets: the expected layout has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldenQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldenQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldenQuestion = new TableInfo("golden_question", _columnsGoldenQuestion, _foreignKeysGoldenQuestion, _indicesGoldenQuestion);
        // TableInfo.read loads the actual layout from the open database. The first table that
        // differs ends validation with false, so the tables after it are not checked.
        final TableInfo _existingGoldenQuestion = TableInfo.read(db, "golden_question");
        if (!_infoGoldenQuestion.equals(_existingGoldenQuestion)) {
          // The failure message names the table and its entity class, then prints the expected and
          // the found layout side by side.
          return new RoomOpenHelper.ValidationResult(false, "golden_question(com.dalteDor.trafficRegulations.core.database.entity.GoldenQuestionTable).\n"
                  + " Expected:\n" + _infoGoldenQuestion + "\n"
                  + " Found:\n" + _existingGoldenQuestion);
        }
        // question repeats the golden_question columns and adds test_id, number and image; it is
        // checked the same way.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("correct", new TableInfo.Column("correct", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("false1", new TableInfo.Column("false1", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("false2", new TableInfo.Column("false2", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("false3", new TableInfo.Column("false3", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(db, "question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.dalteDor.trafficRegulations.core.database.entity.QuestionTable).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // sign has four columns, and all of them except id are TEXT.
        final HashMap<String, TableInfo.Column> _columnsSign = new HashMap<String, TableInfo.Column>(4);
        _columnsSign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSign.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSign.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsSign.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSign = new TableInfo("sign", _columnsSign, _foreignKeysSign, _indicesSign);
        final TableInfo _existingSign = TableInfo.read(db, "sign");
        if (!_infoSign.equals(_existingSign)) {
          return new RoomOpenHelper.ValidationResult(false, "sign(com.dalteDor.trafficRegulations.core.database.entity.SignTable).\n"
                  + " Expected:\n" + _infoSign + "\n"
                  + " Found:\n" + _existingSign);
        }
        // All four test columns are INTEGER and NOT NULL, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<String, TableInfo.Column>(4);
        _columnsTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTest.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0, null, 1));
        _columnsTest.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsTest.put("correct_answer", new TableInfo.Column("correct_answer", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTest = new TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final TableInfo _existingTest = TableInfo.read(db, "test");
        if (!_infoTest.equals(_existingTest)) {
          return new RoomOpenHelper.ValidationResult(false, "test(com.dalteDor.trafficRegulations.core.database.entity.TestTable).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        // The training table is checked against TrainingTable, and its DAO is LessonDao through
        // LessonDaoImpl.
        final HashMap<String, TableInfo.Column> _columnsTraining = new HashMap<String, TableInfo.Column>(5);
        _columnsTraining.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTraining.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTraining.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsTraining.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTraining.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraining = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraining = new TableInfo("training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
        final TableInfo _existingTraining = TableInfo.read(db, "training");
        if (!_infoTraining.equals(_existingTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "training(com.dalteDor.trafficRegulations.core.database.entity.TrainingTable).\n"
                  + " Expected:\n" + _infoTraining + "\n"
                  + " Found:\n" + _existingTraining);
        }
        // Reached only when all five tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33468a8080c866b73142a9206054b389", "19a6e15700ecf21c7b344303983906c4");
    // The database name and the context from config are given to the builder together
    // with the open callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory carried in config decides which SQLite helper is used. The RoomOpenHelper above
    // receives its create, upgrade and open events through the callback set in this configuration.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning there are no shadow tables and no views. Only the five base
    // tables listed are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "golden_question","question","sign","test","training");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter list its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GoldenQuestionDao.class, GoldenQuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SignDao.class, SignDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TestDao.class, TestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // builder in AppDatabase does not allow them.
    super.assertNotMainThread();
    // The writable handle is fetched before the transaction so the finally block can still use it
    // for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together only if setTransactionSuccessful is reached. An exception
      // from any DELETE skips that call, and endTransaction in finally rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `golden_question`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `sign`");
      _db.execSQL("DELETE FROM `test`");
      _db.execSQL("DELETE FROM `training`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete. A FULL checkpoint moves logged pages into the main
      // file. SQLite rejects VACUUM inside a transaction, so it is skipped when clearAllTables was
      // called from within an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GoldenQuestionDao getGoldenQuestionDao() {
    // Once the DAO exists it is returned without locking. The second null check inside the lock
    // stops two threads that both saw null from each creating an instance.
    if (_goldenQuestionDao != null) {
      return _goldenQuestionDao;
    } else {
      synchronized(this) {
        if(_goldenQuestionDao == null) {
          // The implementation receives this database instance, so all five DAOs share one
          // connection pool and one invalidation tracker.
          _goldenQuestionDao = new GoldenQuestionDaoImpl(this);
        }
        // Returning inside the lock hands the caller the value set or confirmed while holding it.
        return _goldenQuestionDao;
      }
    }
  }

  @Override
  public QuestionDao getQuestionDao() {
    // Same lazy locked creation as getGoldenQuestionDao.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public SignDao getSignDao() {
    // Same lazy locked creation as getGoldenQuestionDao.
    if (_signDao != null) {
      return _signDao;
    } else {
      synchronized(this) {
        if(_signDao == null) {
          _signDao = new SignDaoImpl(this);
        }
        return _signDao;
      }
    }
  }

  @Override
  public TestDao getTestDao() {
    // Same lazy locked creation as getGoldenQuestionDao.
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDaoImpl(this);
        }
        return _testDao;
      }
    }
  }

  @Override
  public LessonDao getLessonDao() {
    // Same lazy locked creation as getGoldenQuestionDao, built with LessonDaoImpl.
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDaoImpl(this);
        }
        return _lessonDao;
      }
    }
  }
}
