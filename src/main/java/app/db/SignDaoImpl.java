/*
 * Reads the sign table in two shapes: the signs of one category as SignItem values, and one
 * CategorySummary per category with its row count. Each method binds its arguments into a pooled
 * statement, then hands a cursor-mapping Callable to CoroutinesRoom, which runs it off the
 * caller's thread and resumes the suspended caller with the list. Both queries prepend the same
 * asset folder to the stored image name inside SQL, so callers receive a full asset URI rather
 * than a bare file name.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.category.CategorySummary;
import app.sign.SignItem;
import kotlin.coroutines.Continuation;

public final class SignDaoImpl implements SignDao {
  private final RoomDatabase database;

  public SignDaoImpl(RoomDatabase database) {
    this.database = database;
    // The insertion adapter is built but neither kept nor used.
    new EntityInsertionAdapter<Object>(database) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE leaves an existing row with the same key untouched; the four
        // placeholders follow the column list order.
        return "INSERT OR IGNORE INTO `sign` (`id`,`title`,`category`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
      }
    };
  }

  @Override
  public Object getSignsByCategory(String category, Continuation<? super List<SignItem>> continuation) {
    // SQLite's || concatenation turns a stored image such as a.png into the asset URI ending in
    // /sign/a.png; a NULL image stays NULL and maps to a null field.
    final String sql = "SELECT id, title, 'file:///android_asset/picture/sign/' || image as image" +
        " FROM sign" +
        " WHERE category = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null category binds SQL NULL, and category = NULL is never true, so that case returns an
    // empty list.
    if (category == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, category);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SignItem>>() {
      @Override
      public List<SignItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int tmpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int tmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Only id, title and image are selected, matching the three-argument SignItem
          // constructor.
          final List<SignItem> _result = new ArrayList<SignItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SignItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(tmpTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(tmpTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(tmpImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(tmpImage);
            }
            _item = new SignItem(_tmpId,_tmpTitle,_tmpImage);
            _result.add(_item);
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
  public Object getCategorySummaries(Continuation<? super List<CategorySummary>> continuation) {
    // Grouping gives one row per category; COUNT(category) is the number of signs in it, while the
    // bare id and image columns take their values from one row of that group as SQLite chooses.
    // Signs whose category is NULL form one group with a null title and a count of 0, because
    // COUNT skips NULLs.
    final String sql = "SELECT id, category AS title, 'file:///android_asset/picture/sign/' || image as image, COUNT(category) AS quantity" +
        " FROM sign" +
        " GROUP BY category";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategorySummary>>() {
      @Override
      public List<CategorySummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int tmpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int tmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int tmpQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          // One summary per grouped row; an empty sign table gives an empty list.
          final List<CategorySummary> _result = new ArrayList<CategorySummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategorySummary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(tmpTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(tmpTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(tmpImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(tmpImage);
            }
            final byte _tmpQuantity;
            // The count is read as a short and narrowed to a byte, keeping only its low eight
            // bits, so counts up to 127 arrive unchanged.
            _tmpQuantity = (byte) (_cursor.getShort(tmpQuantity));
            _item = new CategorySummary(_tmpId,_tmpTitle,_tmpImage,_tmpQuantity);
            _result.add(_item);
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
   * No converters are needed: every mapped column is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
