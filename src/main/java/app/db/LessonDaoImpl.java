/*
 * Kotlin callers use these query methods as suspend functions. Each one takes a continuation,
 * acquires a pooled statement and passes a Callable to CoroutinesRoom.execute, which runs it on
 * Room's executor and resumes the continuation with the mapped list. The Callable reads columns by
 * name, so the SQL aliases must match the names looked up. It closes the cursor and releases the
 * statement in finally, whether reading succeeds or throws.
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

import app.answer.TrainingCategorySummary;
import app.training.TrainingItem;
import kotlin.coroutines.Continuation;

/**
 * Reads training rows: categories with their lesson counts, and the lessons of one category.
 */
public final class LessonDaoImpl implements LessonDao {
  private final RoomDatabase database;

  public LessonDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Object getLessonSummaries(Continuation<? super List<TrainingCategorySummary>> continuation) {
    // Groups lessons by category: id is the category's lowest lesson id, and times is its row
    // count. For example, lessons 1 to 3 in A and 4 to 5 in B give (1, A, …, 3) and (4, B, …, 2),
    // ordered by that lowest id.
    final String sql = "SELECT MIN(id) AS id, category AS title, 'file:///android_asset/picture/training/' || image AS imageUrl, COUNT(category) AS times" +
        " FROM training" +
        " GROUP BY category ORDER BY MIN(id)";
    // The statement takes no bind arguments; it comes from Room's pool and goes back to it in the
    // finally below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction; the returned Object is either the list or the
    // marker that the coroutine suspended.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TrainingCategorySummary>>() {
      @Override
      public List<TrainingCategorySummary> call() throws Exception {
        // The cursor is read directly, not copied into memory first.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // Throws IllegalArgumentException when a column is missing, so a renamed alias fails
          // here instead of reading a wrong column.
          final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int tmpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int tmpImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int tmpTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
          // Sized to the row count; zero rows give an empty list.
          final List<TrainingCategorySummary> _result = new ArrayList<TrainingCategorySummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new TrainingCategorySummary(_cursor.getInt(tmpId), _cursor.getString(tmpTitle), _cursor.getString(tmpImageUrl), _cursor.getInt(tmpTimes)));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLessonsByCategory(String category, Continuation<? super List<TrainingItem>> continuation) {
    final String sql = "SELECT id, title, text FROM training WHERE category = ? ORDER BY id";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    // Bind indexes start at 1; the category is passed as a parameter, and a category with no rows
    // gives an empty list.
    statement.bindString(1, category);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TrainingItem>>() {
      @Override
      public List<TrainingItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int tmpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int tmpText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<TrainingItem> _result = new ArrayList<TrainingItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new TrainingItem(_cursor.getInt(tmpId), _cursor.getString(tmpTitle), _cursor.getString(tmpText)));
          }
          return _result;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Neither query needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
