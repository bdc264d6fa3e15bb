/*
 * Reads and writes the test table, converting the level column between an int and DifficultyLevel
 * through one LevelConverter shared by the read and write paths. Both update methods go through a
 * single update adapter whose bind step fills the statement from a Test, each call wrapped in its
 * own transaction. getAllTests returns a Flow that reruns its query whenever the test table
 * changes, so its statement outlives any single run.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.converter.LevelConverter;
import app.db.entity.Test;
import app.test.model.DifficultyLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class TestDaoImpl implements TestDao {
  private final RoomDatabase database;

  private final LevelConverter levelConverter = new LevelConverter();

  /**
   * Built once in the constructor and reused by both update methods; it takes the UPDATE text from
   * createQuery and fills it per entity with bind.
   */
  private final EntityDeletionOrUpdateAdapter<Test> updateAdapter;

  public TestDaoImpl(RoomDatabase database) {
    this.database = database;
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Test>(database) {
      @Override
      public String createQuery() {
        // The id appears twice, as the SET value and in WHERE, both bound to the same entity id,
        // so a row keeps its key; OR REPLACE resolves a constraint conflict by deleting the
        // conflicting row instead of failing.
        return "UPDATE OR REPLACE `test` SET `id` = ?,`is_lock` = ?,`level` = ?,`correct_answer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Test entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0.
        _tmp = entity.isLock() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = TestDaoImpl.this.levelConverter.fromDifficultyLevel(entity.getLevel());
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getCorrectAnswer());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public Object updateTest(Test test, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // update back.
        database.beginTransaction();
        try {
          updateAdapter.handle(test);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTests(List<Test> tests, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Every test in the list is updated inside one transaction, so a failure on any of them
          // also rolls back those updated before it.
          updateAdapter.handleMultiple(tests);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Test>> getAllTests() {
    final String sql = "SELECT * FROM test";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // The table name array tells Room which table's changes trigger a rerun; each emission is a
    // fresh list read from the table.
    return CoroutinesRoom.createFlow(database, false, new String[] {"test"}, new Callable<List<Test>>() {
      @Override
      public List<Test> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int tmpIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
          final int tmpLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int tmpCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
          final List<Test> _result = new ArrayList<Test>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Test _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(tmpId);
            final boolean _tmpIsLock;
            final int _tmp;
            _tmp = _cursor.getInt(tmpIsLock);
            // Any non-zero is_lock value reads as true, matching the 1 or 0 written by bind.
            _tmpIsLock = _tmp != 0;
            final DifficultyLevel _tmpLevel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(tmpLevel);
            _tmpLevel = levelConverter.toDifficultyLevel(_tmp_1);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(tmpCorrectAnswer);
            _item = new Test(_tmpId,_tmpIsLock,_tmpLevel,_tmpCorrectAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, even when mapping throws.
          _cursor.close();
        }
      }

      // The flow re-runs the query, so the statement is released only when the callable is collected.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * Empty; the LevelConverter this class uses is created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
