/*
 * Loads the whole golden_question table into GoldenQuestion objects as the suspending form of the
 * interface method. The method takes a pooled statement, wraps the cursor-to-object mapping in a
 * Callable, and hands it to CoroutinesRoom, which runs it off the caller's thread and resumes the
 * caller with the list.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.entity.GoldenQuestion;
import kotlin.coroutines.Continuation;

public final class GoldenQuestionDaoImpl implements GoldenQuestionDao {
  /**
   * Room database that every statement in this class runs against.
   */
  private final RoomDatabase database;

  public GoldenQuestionDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Object getGoldenQuestions(Continuation<? super List<GoldenQuestion>> continuation) {
    final String sql = "SELECT *" +
        "  FROM golden_question";
    // The statement comes from a shared pool with zero argument slots and goes back to it in the
    // finally block, so it must not be touched after the callable ends.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GoldenQuestion>>() {
      @Override
      public List<GoldenQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop, and a missing column
          // throws before any row is read.
          final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int tmpText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int tmpCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int tmpFalse1 = CursorUtil.getColumnIndexOrThrow(_cursor, "false1");
          final int tmpFalse2 = CursorUtil.getColumnIndexOrThrow(_cursor, "false2");
          final int tmpFalse3 = CursorUtil.getColumnIndexOrThrow(_cursor, "false3");
          final List<GoldenQuestion> _result = new ArrayList<GoldenQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoldenQuestion _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(tmpId);
            final String _tmpText;
            // Each text column is checked for NULL first, so a NULL value becomes a null field
            // instead of going through getString.
            if (_cursor.isNull(tmpText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(tmpText);
            }
            final String _tmpCorrect;
            if (_cursor.isNull(tmpCorrect)) {
              _tmpCorrect = null;
            } else {
              _tmpCorrect = _cursor.getString(tmpCorrect);
            }
            final String _tmpFalse1;
            if (_cursor.isNull(tmpFalse1)) {
              _tmpFalse1 = null;
            } else {
              _tmpFalse1 = _cursor.getString(tmpFalse1);
            }
            final String _tmpFalse2;
            if (_cursor.isNull(tmpFalse2)) {
              _tmpFalse2 = null;
            } else {
              _tmpFalse2 = _cursor.getString(tmpFalse2);
            }
            final String _tmpFalse3;
            if (_cursor.isNull(tmpFalse3)) {
              _tmpFalse3 = null;
            } else {
              _tmpFalse3 = _cursor.getString(tmpFalse3);
            }
            _item = new GoldenQuestion(_tmpId,_tmpText,_tmpCorrect,_tmpFalse1,_tmpFalse2,_tmpFalse3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs after success and after any exception while mapping, so the cursor is closed and
          // the pooled statement returned either way.
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every mapped column is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
