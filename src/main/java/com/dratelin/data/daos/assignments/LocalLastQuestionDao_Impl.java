/*
 * Stores and reads the resume point of an exam through Room. The constructor builds an insertion
 * adapter and a reusable delete statement when the DAO is created. insertLastQuestion and
 * deleteLastQuestion run these inside a transaction on Room's coroutine executor and suspend until
 * it commits. getLastQuestion binds a query that the returned Flow runs again whenever
 * user_last_question is invalidated. Every stored column is text, so no type converters take part.
 */
package com.dratelin.data.daos.assignments;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratelin.data.models.assignments.UserLastQuestion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LocalLastQuestionDao over user_last_question: one row per exam.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalLastQuestionDao_Impl implements LocalLastQuestionDao {
  // The database that every statement below is compiled against and every transaction runs in.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserLastQuestion> __insertionAdapterOfUserLastQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastQuestion;

  public LocalLastQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT OR REPLACE is compiled on first use and reused. bind fills its four placeholders
    // for each entity.
    this.__insertionAdapterOfUserLastQuestion = new EntityInsertionAdapter<UserLastQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_last_question` (`questionId`,`userId`,`examId`,`questionNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLastQuestion value) {
        // Indexes 1 to 4 follow the column order in createQuery. Reordering one side without the
        // other writes values into the wrong columns.
        stmt.bindString(1, value.getQuestionId());
        stmt.bindString(2, value.getUserId());
        stmt.bindString(3, value.getExamId());
        stmt.bindString(4, value.getQuestionNumber());
      }
    };
    // One compiled DELETE shared between calls. acquire hands it out and release must give it
    // back; while it is held, another call gets a newly compiled statement.
    this.__preparedStmtOfDeleteLastQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_last_question WHERE examId = ?";
        return _query;
      }
    };
  }

  // A row already stored for the same exam is replaced.
  @Override
  public Object insertLastQuestion(final UserLastQuestion userLastQuestion,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher, and the caller suspends
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserLastQuestion.insert(userLastQuestion);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLastQuestion(final String examId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before the transaction and given back in the finally below, so the shared
        // statement is freed even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastQuestion.acquire();
        // examId is non-null in Kotlin, but a Java caller may pass null. It is then bound as NULL,
        // and because examId = NULL is never true in SQL, the delete removes no row.
        if (examId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, examId);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting an exam that has no stored row is
          // not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLastQuestion.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the exam's row (or null) again whenever the table changes.
  @Override
  public Flow<UserLastQuestion> getLastQuestion(final String examId) {
    final String _sql = "SELECT * FROM user_last_question WHERE examId = ?";
    // Takes a pooled query object with one argument slot. It stays bound for the whole life of the
    // Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (examId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, examId);
    }
    // false means each run is a plain read outside a transaction. The array of table names tells
    // Room's invalidation tracker which writes trigger a new run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_last_question"}, new Callable<UserLastQuestion>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UserLastQuestion call() throws Exception {
        // false keeps the cursor as returned rather than letting Room copy it into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so table column order does not matter. A missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
          final int _cursorIndexOfQuestionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
          // An empty result gives null. If several rows matched, only the first one the cursor
          // returns is read.
          if (_cursor.moveToFirst()) {
            return new UserLastQuestion(_cursor.getString(_cursorIndexOfQuestionId),
                _cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfExamId),
                _cursor.getString(_cursorIndexOfQuestionNumber));
          }
          return null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Empty because every field maps to a plain string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
