/*
 * Loads the question rows of one test as Question objects off the caller's thread. The test id is
 * bound to the single placeholder of a pooled statement, and the cursor mapping runs inside a
 * Callable that CoroutinesRoom executes, resuming the suspended caller with the list.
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

import app.db.entity.Question;
import kotlin.coroutines.Continuation;

public final class QuestionDaoImpl implements QuestionDao {
    /**
     * Room database that every statement in this class runs against.
     */
    private final RoomDatabase database;

    public QuestionDaoImpl(RoomDatabase database) {
        this.database = database;
        // The insertion adapter is built but neither kept nor used.
        new EntityInsertionAdapter<Question>(database) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips a row whose key already exists instead of failing; the
                // nine placeholders follow the column list order.
                return "INSERT OR IGNORE INTO `question` (`id`,`test_id`,`number`,`text`,`correct`,`false1`,`false2`,`false3`,`image`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Question entity) {
            }
        };
    }

    @Override
    public Object getQuestionsByTest(int testId, Continuation<? super List<Question>> continuation) {
        final String sql = "SELECT *" +
                "  FROM question" +
                " WHERE test_id = ?";
        // One argument slot for test_id; the statement comes from a shared pool and goes back to
        // it in the finally block, so it must not be used after the callable returns.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // Placeholders are 1-based, so index 1 is the only ? in the WHERE clause; the int id is
        // widened to long for binding.
        statement.bindLong(_argIndex, testId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // SELECT * must supply all nine of these names, or getColumnIndexOrThrow
                    // throws before any row is read.
                    final int tmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int tmpTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
                    final int tmpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int tmpText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int tmpCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
                    final int tmpFalse1 = CursorUtil.getColumnIndexOrThrow(_cursor, "false1");
                    final int tmpFalse2 = CursorUtil.getColumnIndexOrThrow(_cursor, "false2");
                    final int tmpFalse3 = CursorUtil.getColumnIndexOrThrow(_cursor, "false3");
                    final int tmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    // Capacity comes from the cursor's row count, so the list does not grow while
                    // filling.
                    final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
                    // One Question per row in cursor order; the query has no ORDER BY, so that is
                    // whatever order SQLite returns.
                    while (_cursor.moveToNext()) {
                        final Question _item;
                        final int _tmpId;
                        // id, test_id and number are read as ints with no NULL check, while each
                        // text column below is checked first.
                        _tmpId = _cursor.getInt(tmpId);
                        final int _tmpTestId;
                        _tmpTestId = _cursor.getInt(tmpTestId);
                        final int _tmpNumber;
                        _tmpNumber = _cursor.getInt(tmpNumber);
                        final String _tmpText;
                        // A NULL column yields a null field rather than a getString call.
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
                        final String _tmpImage;
                        if (_cursor.isNull(tmpImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(tmpImage);
                        }
                        // Arguments follow the table's column order, from id through image.
                        _item = new Question(_tmpId,_tmpTestId,_tmpNumber,_tmpText,_tmpCorrect,_tmpFalse1,_tmpFalse2,_tmpFalse3,_tmpImage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs after success and after any exception while mapping, so the cursor is
                    // closed and the pooled statement handed back either way.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column maps to an int or a String without a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
