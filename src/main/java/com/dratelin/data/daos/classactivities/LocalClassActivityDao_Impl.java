/*
 * Maps ClassActivity and Course objects to rows of the SQLite tables class_activities and
 * courses_new through Room, and maps rows back into objects. The constructor builds one reusable
 * statement object per write: an insert-or-replace for each entity, an update for courses keyed on
 * courseId, and a delete-all for activities. Each binder stores absent values as NULL, booleans as
 * 1 or 0, and lists or the status as strings through the three converter fields. Writes run in a
 * transaction that is marked successful only after the statement returns, so a failure rolls the
 * write back. Reads run a SELECT, rebuild each row column by column, and close the cursor and
 * release the query in finally blocks. insertClassActivity suspends and runs on Room's coroutine
 * executor, while the other database methods block the calling thread.
 */
package com.dratelin.data.daos.classactivities;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratelin.data.database.converters.ClassActivityListConverter;
import com.dratelin.data.database.converters.ClassActivityStatusTypesConverter;
import com.dratelin.data.database.converters.QuestionsListConverter;
import com.dratelin.data.models.courses.Course;
import com.dratelin.data.models.courses.Permissions;
import com.dratelin.data.models.pakistanclicker.ClassActivity;
import com.dratelin.data.models.pakistanclicker.ClassActivityStatusTypes;
import com.dratelin.data.models.pakistanclicker.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalClassActivityDao_Impl implements LocalClassActivityDao {
  // Database that every adapter and query in this class is bound to. Its transaction calls wrap
  // each write, and DBUtil.query runs each read against it.
  private final RoomDatabase __db;

  // Insert-or-replace for one ClassActivity. The adapter keeps its compiled statement and reuses
  // it on later inserts, so createQuery and bind must stay in step column by column.
  private final EntityInsertionAdapter<ClassActivity> __insertionAdapterOfClassActivity;

  // Insert-or-replace for courses_new. It writes all 23 columns, including the eight flattened
  // permission columns.
  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  // Update for courses_new, matched by courseId. handle() binds one Course and runs the statement,
  // which changes nothing when no row has that courseId.
  private final EntityDeletionOrUpdateAdapter<Course> __updateAdapterOfCourse;

  // Shared DELETE statement for class_activities. Every use must be bracketed by acquire and
  // release so the compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassActivities;

  // Converts ClassActivityStatusTypes to and from the string kept in the status column. The
  // activity insert and getAllSubmissionsClassActivities both go through this one instance.
  private final ClassActivityStatusTypesConverter __classActivityStatusTypesConverter = new ClassActivityStatusTypesConverter();

  // Converts the questions list to and from the single string held in the questions column. A null
  // string from it is bound as SQL NULL.
  private final QuestionsListConverter __questionsListConverter = new QuestionsListConverter();

  // Converts a course's class activity list to and from the string in the classActivities column.
  // It is used by the course insert, the course update, and both course reads.
  private final ClassActivityListConverter __classActivityListConverter = new ClassActivityListConverter();

  // Builds every adapter and shared statement up front against the given database. No SQL runs
  // here; each statement is prepared only when it is first acquired.
  public LocalClassActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind is called once for each inserted entity to fill its
    // placeholders.
    this.__insertionAdapterOfClassActivity = new EntityInsertionAdapter<ClassActivity>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow column order, and bind below fills index 1 with id through
        // index 8 with questions. Under OR REPLACE, a row that breaks one of the table's
        // uniqueness constraints is deleted first, so inserting an activity that is already stored
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `class_activities` (`id`,`title`,`description`,`status`,`created`,`courseId`,`startActivity`,`questions`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassActivity value) {
        // Binding is 1-based and by position. Each nullable String is checked, and these null
        // checks are what put NULL into a column when a value is absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The status enum is stored as whatever string the converter returns. If it returns null,
        // column 4 gets NULL, and reading that row later hands the null back to
        // toClassActivityStatusType.
        final String _tmp = __classActivityStatusTypesConverter.fromClassActivityStatusType(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourseId());
        }
        if (value.getStartActivity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartActivity());
        }
        // The whole question list goes into one text column, so a single activity row carries all
        // its questions. Rows already stored keep the format they were written in if the converter
        // changes.
        final String _tmp_1 = __questionsListConverter.fromQuestionList(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // There are 23 placeholders: bind fills 1 to 15 from Course fields and 16 to 23 from its
        // Permissions. The update below uses the same column list and order, so a new column has
        // to be added to both statements and to both readers.
        return "INSERT OR REPLACE INTO `courses_new` (`id`,`courseTitle`,`courseId`,`courseIcon`,`teacherUserId`,`fullName`,`teacherImage`,`lectureId`,`progress`,`selected`,`levelTitle`,`classActivities`,`gradeId`,`subject`,`isCoTeacher`,`allowContent`,`allowAssessment`,`allowExam`,`allowManageLecture`,`allowGradeManagement`,`allowHomework`,`allowPreparation`,`allowVcr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCourseTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseTitle());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseId());
        }
        if (value.getCourseIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourseIcon());
        }
        if (value.getTeacherUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getTeacherImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacherImage());
        }
        if (value.getLectureId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLectureId());
        }
        // progress is a nullable Integer stored in an integer column. getCourses and getCourse
        // read it back with getInt, and a NULL column stays null.
        if (value.getProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgress());
        }
        // selected, and isCoTeacher further down, are primitive booleans, so they are never bound
        // as NULL. true is stored as 1 and false as 0.
        final int _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getLevelTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevelTitle());
        }
        // The class activity list is embedded as one string in the course row and is separate from
        // the class_activities table. Writing a course does not touch that table.
        final String _tmp_1 = __classActivityListConverter.fromClassActivityList(value.getClassActivities());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getGradeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradeId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        final int _tmp_2 = value.isCoTeacher() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // Permissions is flattened into columns 16 to 23, with each Boolean field passing through
        // an Integer: null becomes NULL, true becomes 1, and false becomes 0. Example:
        // allowContent true, allowAssessment null and allowExam false give 16 = 1, 17 = NULL and
        // 18 = 0.
        final Permissions _tmpPermissions = value.getPermissions();
        if (_tmpPermissions != null) {
          final Integer _tmp_3;
          if (_tmpPermissions.getAllowContent() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpPermissions.getAllowContent() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpPermissions.getAllowAssessment() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPermissions.getAllowAssessment() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpPermissions.getAllowExam() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPermissions.getAllowExam() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpPermissions.getAllowManageLecture() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpPermissions.getAllowManageLecture() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpPermissions.getAllowGradeManagement() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpPermissions.getAllowGradeManagement() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpPermissions.getAllowHomework() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpPermissions.getAllowHomework() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpPermissions.getAllowPreparation() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPermissions.getAllowPreparation() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpPermissions.getAllowVcr() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpPermissions.getAllowVcr() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_10);
          }
        } else {
          // A null Permissions fills all eight columns with NULL. The readers turn an all-NULL set
          // back into a null Permissions. A Permissions whose eight fields are all null is
          // therefore also read back as null, not as an object holding nulls.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // bind sets the new values and the WHERE key for one course on each handle call.
    this.__updateAdapterOfCourse = new EntityDeletionOrUpdateAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // The SET list has the same 23 columns as the insert, plus a 24th placeholder for the
        // WHERE clause. Under OR ABORT a constraint violation undoes this statement and throws,
        // and updateCourse's transaction then ends without being marked successful.
        return "UPDATE OR ABORT `courses_new` SET `id` = ?,`courseTitle` = ?,`courseId` = ?,`courseIcon` = ?,`teacherUserId` = ?,`fullName` = ?,`teacherImage` = ?,`lectureId` = ?,`progress` = ?,`selected` = ?,`levelTitle` = ?,`classActivities` = ?,`gradeId` = ?,`subject` = ?,`isCoTeacher` = ?,`allowContent` = ?,`allowAssessment` = ?,`allowExam` = ?,`allowManageLecture` = ?,`allowGradeManagement` = ?,`allowHomework` = ?,`allowPreparation` = ?,`allowVcr` = ? WHERE `courseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCourseTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseTitle());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseId());
        }
        if (value.getCourseIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourseIcon());
        }
        if (value.getTeacherUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherUserId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getTeacherImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacherImage());
        }
        if (value.getLectureId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLectureId());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgress());
        }
        final int _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getLevelTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevelTitle());
        }
        final String _tmp_1 = __classActivityListConverter.fromClassActivityList(value.getClassActivities());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getGradeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradeId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        final int _tmp_2 = value.isCoTeacher() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final Permissions _tmpPermissions = value.getPermissions();
        if (_tmpPermissions != null) {
          final Integer _tmp_3;
          if (_tmpPermissions.getAllowContent() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpPermissions.getAllowContent() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpPermissions.getAllowAssessment() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpPermissions.getAllowAssessment() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpPermissions.getAllowExam() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpPermissions.getAllowExam() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpPermissions.getAllowManageLecture() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpPermissions.getAllowManageLecture() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpPermissions.getAllowGradeManagement() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpPermissions.getAllowGradeManagement() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpPermissions.getAllowHomework() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpPermissions.getAllowHomework() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpPermissions.getAllowPreparation() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPermissions.getAllowPreparation() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpPermissions.getAllowVcr() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpPermissions.getAllowVcr() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_10);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // courseId is bound twice: at 3 as the value to set and at 24 as the WHERE key, so the
        // row's courseId is written back unchanged. A null courseId makes the test courseId =
        // NULL, which matches no row in SQL, so nothing is updated.
        if (value.getCourseId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCourseId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllClassActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this clears every activity row. Course rows keep their own embedded
        // activity lists, which this does not touch.
        final String _query = "DELETE FROM class_activities";
        return _query;
      }
    };
  }

  @Override
  public Object insertClassActivity(final ClassActivity classActivity,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable inside a transaction on its coroutine transaction
    // executor and suspend the caller until it finishes. The returned Object is either Unit or
    // Kotlin's suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This transaction nests inside the one Room opened for the call. If it ends without
        // setTransactionSuccessful, the whole transaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClassActivity.insert(classActivity);
          // This is reached only if insert returned normally. An exception skips it, so
          // endTransaction in the finally rolls the write back and the exception reaches the
          // caller's coroutine.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, so the transaction is never left open on this thread.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertCourse(final Course course) {
    // This is a blocking write. Room's check throws IllegalStateException when the call comes from
    // a context inherited from a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any courses_new row it collides with on a uniqueness constraint, including that
      // row's embedded class activity list.
      __insertionAdapterOfCourse.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCourse(final Course course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the course and runs the UPDATE. The number of changed rows is not returned to
      // the caller, so a course with no matching courseId passes without any signal.
      __updateAdapterOfCourse.handle(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllClassActivities() {
    __db.assertNotSuspendingTransaction();
    // Acquire happens before the transaction, and release sits in finally, so the shared compiled
    // statement comes back even if the delete throws. While this caller holds it, another caller
    // gets a fresh statement instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassActivities.acquire();
    __db.beginTransaction();
    try {
      // Deleting from an empty table affects zero rows and is not an error. The count of deleted
      // rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllClassActivities.release(_stmt);
    }
  }

  @Override
  public List<ClassActivity> getAllSubmissionsClassActivities() {
    // Reads every row with no WHERE or ORDER BY, so the list order is whatever SQLite returns. An
    // empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM class_activities";
    // Takes a pooled query object sized for zero arguments. It must be released only after the
    // cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same check as in the writes: this read blocks, so it refuses to run from a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. Rows are read from the live cursor inside the try.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfStartActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "startActivity");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      // Presized to the row count so the list does not need to grow while rows are added.
      final List<ClassActivity> _result = new ArrayList<ClassActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClassActivity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final ClassActivityStatusTypes _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        // The conversion runs even for a NULL column, so the status becomes whatever the converter
        // returns for null.
        _tmpStatus = __classActivityStatusTypesConverter.toClassActivityStatusType(_tmp);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpStartActivity;
        if (_cursor.isNull(_cursorIndexOfStartActivity)) {
          _tmpStartActivity = null;
        } else {
          _tmpStartActivity = _cursor.getString(_cursorIndexOfStartActivity);
        }
        final List<Question> _tmpQuestions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
        }
        // In the same way, the converter decides what a NULL questions column becomes.
        _tmpQuestions = __questionsListConverter.toQuestionList(_tmp_1);
        // The eight constructor arguments follow the model's parameter order. Adding or reordering
        // a field in ClassActivity means updating this call along with the insert binder.
        _item = new ClassActivity(_tmpId,_tmpTitle,_tmpDescription,_tmpStatus,_tmpCreated,_tmpCourseId,_tmpStartActivity,_tmpQuestions);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on a normal return and on an
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Course> getCourses() {
    // Same shape as the activity read: every courses_new row becomes one Course, and an empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM courses_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "courseIcon");
      final int _cursorIndexOfTeacherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherUserId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfTeacherImage = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherImage");
      final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
      final int _cursorIndexOfClassActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "classActivities");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfIsCoTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoTeacher");
      final int _cursorIndexOfAllowContent = CursorUtil.getColumnIndexOrThrow(_cursor, "allowContent");
      final int _cursorIndexOfAllowAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAssessment");
      final int _cursorIndexOfAllowExam = CursorUtil.getColumnIndexOrThrow(_cursor, "allowExam");
      final int _cursorIndexOfAllowManageLecture = CursorUtil.getColumnIndexOrThrow(_cursor, "allowManageLecture");
      final int _cursorIndexOfAllowGradeManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "allowGradeManagement");
      final int _cursorIndexOfAllowHomework = CursorUtil.getColumnIndexOrThrow(_cursor, "allowHomework");
      final int _cursorIndexOfAllowPreparation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPreparation");
      final int _cursorIndexOfAllowVcr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVcr");
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCourseTitle;
        if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
          _tmpCourseTitle = null;
        } else {
          _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpCourseIcon;
        if (_cursor.isNull(_cursorIndexOfCourseIcon)) {
          _tmpCourseIcon = null;
        } else {
          _tmpCourseIcon = _cursor.getString(_cursorIndexOfCourseIcon);
        }
        final String _tmpTeacherUserId;
        if (_cursor.isNull(_cursorIndexOfTeacherUserId)) {
          _tmpTeacherUserId = null;
        } else {
          _tmpTeacherUserId = _cursor.getString(_cursorIndexOfTeacherUserId);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpTeacherImage;
        if (_cursor.isNull(_cursorIndexOfTeacherImage)) {
          _tmpTeacherImage = null;
        } else {
          _tmpTeacherImage = _cursor.getString(_cursorIndexOfTeacherImage);
        }
        final String _tmpLectureId;
        if (_cursor.isNull(_cursorIndexOfLectureId)) {
          _tmpLectureId = null;
        } else {
          _tmpLectureId = _cursor.getString(_cursorIndexOfLectureId);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final boolean _tmpSelected;
        final int _tmp;
        // selected is read without a NULL check because it is a primitive. Any nonzero value reads
        // as true, so a stored 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final String _tmpLevelTitle;
        if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
          _tmpLevelTitle = null;
        } else {
          _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        }
        final List<ClassActivity> _tmpClassActivities;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClassActivities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClassActivities);
        }
        // Decodes the embedded activity list from this row's own text. It does not depend on what
        // class_activities currently holds, so deleteAllClassActivities leaves these lists intact.
        _tmpClassActivities = __classActivityListConverter.toClassActivityList(_tmp_1);
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final boolean _tmpIsCoTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoTeacher);
        _tmpIsCoTeacher = _tmp_2 != 0;
        final Permissions _tmpPermissions;
        // Permissions is null only when all eight permission columns are NULL; if any one holds a
        // value, an object is built and the NULL columns become null fields. Example: columns
        // holding 1, NULL, 0 and then five NULLs give Permissions(true, null, false, null, null,
        // null, null, null).
        if (_cursor.isNull(_cursorIndexOfAllowContent)
            && _cursor.isNull(_cursorIndexOfAllowAssessment)
            && _cursor.isNull(_cursorIndexOfAllowExam)
            && _cursor.isNull(_cursorIndexOfAllowManageLecture)
            && _cursor.isNull(_cursorIndexOfAllowGradeManagement)
            && _cursor.isNull(_cursorIndexOfAllowHomework)
            && _cursor.isNull(_cursorIndexOfAllowPreparation)
            && _cursor.isNull(_cursorIndexOfAllowVcr)) {
          _tmpPermissions = null;
        } else {
          final Boolean _tmpAllowContent;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAllowContent)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowContent);
          }
          if (_tmp_3 == null) {
            _tmpAllowContent = null;
          } else {
            // Each flag takes two steps: NULL stays null through the Integer, and otherwise any
            // nonzero value means true. The seven flags that follow repeat this pattern.
            _tmpAllowContent = _tmp_3 != 0;
          }
          final Boolean _tmpAllowAssessment;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAllowAssessment)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowAssessment);
          }
          if (_tmp_4 == null) {
            _tmpAllowAssessment = null;
          } else {
            _tmpAllowAssessment = _tmp_4 != 0;
          }
          final Boolean _tmpAllowExam;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAllowExam)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfAllowExam);
          }
          if (_tmp_5 == null) {
            _tmpAllowExam = null;
          } else {
            _tmpAllowExam = _tmp_5 != 0;
          }
          final Boolean _tmpAllowManageLecture;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAllowManageLecture)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfAllowManageLecture);
          }
          if (_tmp_6 == null) {
            _tmpAllowManageLecture = null;
          } else {
            _tmpAllowManageLecture = _tmp_6 != 0;
          }
          final Boolean _tmpAllowGradeManagement;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAllowGradeManagement)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfAllowGradeManagement);
          }
          if (_tmp_7 == null) {
            _tmpAllowGradeManagement = null;
          } else {
            _tmpAllowGradeManagement = _tmp_7 != 0;
          }
          final Boolean _tmpAllowHomework;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAllowHomework)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllowHomework);
          }
          if (_tmp_8 == null) {
            _tmpAllowHomework = null;
          } else {
            _tmpAllowHomework = _tmp_8 != 0;
          }
          final Boolean _tmpAllowPreparation;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAllowPreparation)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAllowPreparation);
          }
          if (_tmp_9 == null) {
            _tmpAllowPreparation = null;
          } else {
            _tmpAllowPreparation = _tmp_9 != 0;
          }
          final Boolean _tmpAllowVcr;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAllowVcr)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfAllowVcr);
          }
          if (_tmp_10 == null) {
            _tmpAllowVcr = null;
          } else {
            _tmpAllowVcr = _tmp_10 != 0;
          }
          // Arguments follow Permissions' constructor: content, assessment, exam, manage lecture,
          // grade management, homework, preparation, vcr. This is the same order as columns 16 to
          // 23 when written.
          _tmpPermissions = new Permissions(_tmpAllowContent,_tmpAllowAssessment,_tmpAllowExam,_tmpAllowManageLecture,_tmpAllowGradeManagement,_tmpAllowHomework,_tmpAllowPreparation,_tmpAllowVcr);
        }
        // Course's constructor takes permissions tenth, right after progress, even though its
        // columns are stored last. The other fields follow column order.
        _item = new Course(_tmpId,_tmpCourseTitle,_tmpCourseId,_tmpCourseIcon,_tmpTeacherUserId,_tmpFullName,_tmpTeacherImage,_tmpLectureId,_tmpProgress,_tmpPermissions,_tmpSelected,_tmpLevelTitle,_tmpClassActivities,_tmpGradeId,_tmpSubject,_tmpIsCoTeacher);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Course getCourse(final String courseId) {
    // Using LIKE instead of = means SQLite's pattern rules apply. By default ASCII letters compare
    // without regard to case, and a % or _ in courseId acts as a wildcard. Example: a courseId of
    // "abc" also matches a stored "ABC".
    final String _sql = "SELECT * FROM courses_new Where courseId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null courseId binds NULL, and LIKE NULL is never true, so no row matches and the method
    // returns null.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "courseIcon");
      final int _cursorIndexOfTeacherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherUserId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfTeacherImage = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherImage");
      final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
      final int _cursorIndexOfClassActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "classActivities");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfIsCoTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoTeacher");
      final int _cursorIndexOfAllowContent = CursorUtil.getColumnIndexOrThrow(_cursor, "allowContent");
      final int _cursorIndexOfAllowAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAssessment");
      final int _cursorIndexOfAllowExam = CursorUtil.getColumnIndexOrThrow(_cursor, "allowExam");
      final int _cursorIndexOfAllowManageLecture = CursorUtil.getColumnIndexOrThrow(_cursor, "allowManageLecture");
      final int _cursorIndexOfAllowGradeManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "allowGradeManagement");
      final int _cursorIndexOfAllowHomework = CursorUtil.getColumnIndexOrThrow(_cursor, "allowHomework");
      final int _cursorIndexOfAllowPreparation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPreparation");
      final int _cursorIndexOfAllowVcr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVcr");
      final Course _result;
      // Only the first matching row is mapped and any other matches are ignored. With no ORDER BY,
      // which row comes first among several matches is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCourseTitle;
        if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
          _tmpCourseTitle = null;
        } else {
          _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpCourseIcon;
        if (_cursor.isNull(_cursorIndexOfCourseIcon)) {
          _tmpCourseIcon = null;
        } else {
          _tmpCourseIcon = _cursor.getString(_cursorIndexOfCourseIcon);
        }
        final String _tmpTeacherUserId;
        if (_cursor.isNull(_cursorIndexOfTeacherUserId)) {
          _tmpTeacherUserId = null;
        } else {
          _tmpTeacherUserId = _cursor.getString(_cursorIndexOfTeacherUserId);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpTeacherImage;
        if (_cursor.isNull(_cursorIndexOfTeacherImage)) {
          _tmpTeacherImage = null;
        } else {
          _tmpTeacherImage = _cursor.getString(_cursorIndexOfTeacherImage);
        }
        final String _tmpLectureId;
        if (_cursor.isNull(_cursorIndexOfLectureId)) {
          _tmpLectureId = null;
        } else {
          _tmpLectureId = _cursor.getString(_cursorIndexOfLectureId);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final String _tmpLevelTitle;
        if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
          _tmpLevelTitle = null;
        } else {
          _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
        }
        final List<ClassActivity> _tmpClassActivities;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClassActivities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClassActivities);
        }
        _tmpClassActivities = __classActivityListConverter.toClassActivityList(_tmp_1);
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final boolean _tmpIsCoTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoTeacher);
        _tmpIsCoTeacher = _tmp_2 != 0;
        final Permissions _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfAllowContent)
            && _cursor.isNull(_cursorIndexOfAllowAssessment)
            && _cursor.isNull(_cursorIndexOfAllowExam)
            && _cursor.isNull(_cursorIndexOfAllowManageLecture)
            && _cursor.isNull(_cursorIndexOfAllowGradeManagement)
            && _cursor.isNull(_cursorIndexOfAllowHomework)
            && _cursor.isNull(_cursorIndexOfAllowPreparation)
            && _cursor.isNull(_cursorIndexOfAllowVcr)) {
          _tmpPermissions = null;
        } else {
          final Boolean _tmpAllowContent;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAllowContent)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowContent);
          }
          if (_tmp_3 == null) {
            _tmpAllowContent = null;
          } else {
            _tmpAllowContent = _tmp_3 != 0;
          }
          final Boolean _tmpAllowAssessment;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAllowAssessment)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowAssessment);
          }
          if (_tmp_4 == null) {
            _tmpAllowAssessment = null;
          } else {
            _tmpAllowAssessment = _tmp_4 != 0;
          }
          final Boolean _tmpAllowExam;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAllowExam)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfAllowExam);
          }
          if (_tmp_5 == null) {
            _tmpAllowExam = null;
          } else {
            _tmpAllowExam = _tmp_5 != 0;
          }
          final Boolean _tmpAllowManageLecture;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAllowManageLecture)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfAllowManageLecture);
          }
          if (_tmp_6 == null) {
            _tmpAllowManageLecture = null;
          } else {
            _tmpAllowManageLecture = _tmp_6 != 0;
          }
          final Boolean _tmpAllowGradeManagement;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAllowGradeManagement)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfAllowGradeManagement);
          }
          if (_tmp_7 == null) {
            _tmpAllowGradeManagement = null;
          } else {
            _tmpAllowGradeManagement = _tmp_7 != 0;
          }
          final Boolean _tmpAllowHomework;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAllowHomework)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllowHomework);
          }
          if (_tmp_8 == null) {
            _tmpAllowHomework = null;
          } else {
            _tmpAllowHomework = _tmp_8 != 0;
          }
          final Boolean _tmpAllowPreparation;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAllowPreparation)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAllowPreparation);
          }
          if (_tmp_9 == null) {
            _tmpAllowPreparation = null;
          } else {
            _tmpAllowPreparation = _tmp_9 != 0;
          }
          final Boolean _tmpAllowVcr;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAllowVcr)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfAllowVcr);
          }
          if (_tmp_10 == null) {
            _tmpAllowVcr = null;
          } else {
            _tmpAllowVcr = _tmp_10 != 0;
          }
          _tmpPermissions = new Permissions(_tmpAllowContent,_tmpAllowAssessment,_tmpAllowExam,_tmpAllowManageLecture,_tmpAllowGradeManagement,_tmpAllowHomework,_tmpAllowPreparation,_tmpAllowVcr);
        }
        _result = new Course(_tmpId,_tmpCourseTitle,_tmpCourseId,_tmpCourseIcon,_tmpTeacherUserId,_tmpFullName,_tmpTeacherImage,_tmpLectureId,_tmpProgress,_tmpPermissions,_tmpSelected,_tmpLevelTitle,_tmpClassActivities,_tmpGradeId,_tmpSubject,_tmpIsCoTeacher);
      } else {
        // No match yields null rather than an exception, so callers must handle a null Course.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the single-argument query returned to the pool whether or not a
      // row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no types because all three converters are created directly as fields of this class.
  // None of them has to be supplied from the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
