/*
 * Carries out the course DAO on a RoomDatabase. The constructor builds one insertion adapter and
 * two reusable delete statements. Each suspend method hands a Callable to CoroutinesRoom.execute,
 * which runs it on Room's executor and resumes the caller with Unit. Each write opens a
 * transaction, runs its statement, marks success and ends the transaction in a finally block, so a
 * thrown exception rolls the change back. The read builds a Flow over the course table whose
 * Callable reruns the query and maps each cursor row to a Course.
 */
package com.dratelin.data.daos.offlinevideos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratelin.data.models.offlineVideos.Course;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LocalCoursesDao over the course table: one row per course that has
 * videos saved offline.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCoursesDao_Impl implements LocalCoursesDao {
  // Every statement, transaction and flow goes through this one database, which also tracks table
  // changes for the Flow.
  private final RoomDatabase __db;

  // Binds a Course's three fields to placeholders 1 to 3 of the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  // Each SharedSQLiteStatement holds a compiled statement that is reused across calls. Callers
  // acquire it, bind, execute and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCourse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCourses;

  public LocalCoursesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when the new row breaks a uniqueness constraint, SQLite removes the
        // conflicting row before inserting.
        return "INSERT OR REPLACE INTO `course` (`courseId`,`courseTitleAra`,`courseTitleEng`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        // Null fields are bound as SQL NULL because bindString rejects null. The bind order must
        // match the column list in createQuery.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getCourseTitleAra() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseTitleAra());
        }
        if (value.getCourseTitleEng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseTitleEng());
        }
      }
    };
    this.__preparedStmtOfDeleteCourse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM course WHERE courseId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM course";
        return _query;
      }
    };
  }

  // A course already stored under the same courseId is replaced.
  @Override
  public Object insertCourse(final Course course, final Continuation<? super Unit> continuation) {
    // The second argument marks the work as transactional, so Room runs it on its transaction
    // executor. The Callable's Unit becomes the suspend result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourse.insert(course);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCourse(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction starts. The statement is released in finally only
        // after the transaction ends, so it is freed for the next caller even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourse.acquire();
        // A null id binds NULL, and courseId = NULL is never true in SQL, so no row is deleted.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCourse.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCourses(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without a WHERE clause, every course row goes in one statement. On an empty table it
        // changes nothing and still succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCourses.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCourses.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the stored courses again whenever the course table changes.
  @Override
  public Flow<List<Course>> getAllCourses() {
    final String _sql = "SELECT * FROM course";
    // No arguments are bound. The query object is kept for the life of the flow because call
    // reruns it on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs outside a transaction. Listing course makes any
    // write to that table trigger a fresh run of call.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"course"}, new Callable<List<Course>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Course> call() throws Exception {
        // The cursor is closed in finally, so a mapping failure does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfCourseTitleAra = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleAra");
          final int _cursorIndexOfCourseTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleEng");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Each column is null-checked first because what getString returns for a NULL cell is
            // implementation-defined.
            final String _tmpCourseId = _cursor.isNull(_cursorIndexOfCourseId) ? null : _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpCourseTitleAra = _cursor.isNull(_cursorIndexOfCourseTitleAra) ? null : _cursor.getString(_cursorIndexOfCourseTitleAra);
            final String _tmpCourseTitleEng = _cursor.isNull(_cursorIndexOfCourseTitleEng) ? null : _cursor.getString(_cursorIndexOfCourseTitleEng);
            _result.add(new Course(_tmpCourseId, _tmpCourseTitleAra, _tmpCourseTitleEng));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The list is empty because the three course columns are plain strings and need no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
