/*
 * Backs the mailbox recipient tables with SQLite statements bound by hand on one RoomDatabase. For
 * each table the constructor builds an insert-or-replace adapter that binds an entity's fields by
 * column position and a statement that empties the table. recipient_user and students_group also
 * get a delete-by-id adapter. Each suspend write runs in its own transaction and returns Unit once
 * committed. Each getAll method returns a Flow that re-reads its whole table and emits a new list
 * when that table changes. School rows keep their recipient list as one text column, translated by
 * a shared converter on write and on read.
 */
package com.dratelin.data.daos.mailbox;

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

import com.dratelin.data.database.converters.RecipientByRoleListConverter;
import com.dratelin.data.models.mailbox.Child;
import com.dratelin.data.models.mailbox.RecipientByRole;
import com.dratelin.data.models.mailbox.Role;
import com.dratelin.data.models.mailbox.School;
import com.dratelin.data.models.mailbox.StudentGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LocalMailboxDao over recipient_user, students_group, mailbox_school,
 * mailbox_role and mailbox_child.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalMailboxDao_Impl implements LocalMailboxDao {
  // Database that every adapter and statement is bound to. The write methods open and end their
  // transactions on it, and the flows watch its tables.
  private final RoomDatabase __db;

  // Turns School.schoolUsers into the text stored in the schoolUsers column and back. One instance
  // serves both the insert bind and the read in getAllSchools.
  private final RecipientByRoleListConverter __recipientByRoleListConverter = new RecipientByRoleListConverter();

  // Writes one RecipientByRole row. Its compiled INSERT OR REPLACE is reused across inserts.
  private final EntityInsertionAdapter<RecipientByRole> __insertionAdapterOfRecipientByRole;

  // Deletes a recipient row matched by id only.
  private final EntityDeletionOrUpdateAdapter<RecipientByRole> __deletionAdapterOfRecipientByRole;

  // Empties recipient_user. One compiled statement is lent out by acquire and taken back by
  // release, so repeated calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecipients;

  // These students_group fields play the same parts as the three recipient fields above.
  private final EntityInsertionAdapter<StudentGroup> __insertionAdapterOfStudentGroup;

  private final EntityDeletionOrUpdateAdapter<StudentGroup> __deletionAdapterOfStudentGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudentsGroups;

  // Writes a School row after the converter has turned its user list into text.
  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchools;

  // mailbox_role has an insert and a table-wide delete only, with no delete for a single row.
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRoles;

  // mailbox_child likewise has only an insert and a table-wide delete.
  private final EntityInsertionAdapter<Child> __insertionAdapterOfChild;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChilds;

  // Builds the adapters and statements only. Their SQL is compiled when first used, so
  // constructing does no database work.
  public LocalMailboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 5 follow the column list in the SQL. A row whose id is already stored is
    // replaced in full, so inserting a recipient again with selected flipped updates the row
    // rather than adding a second one.
    this.__insertionAdapterOfRecipientByRole = new EntityInsertionAdapter<RecipientByRole>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recipient_user` (`id`,`schoolId`,`title`,`checked`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipientByRole value) {
        // A null string is bound as SQL NULL because bindString does not accept null. The same
        // pattern guards every nullable text column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp_4;
        // Booleans are stored as integers, true as 1 and false as 0. The flow read turns any
        // non-zero value back into true.
        _tmp_4 = value.getChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
      }
    };
    // Only the id is bound. A RecipientByRole whose id matches but whose title or flags differ
    // still deletes the stored row. A null id binds NULL, and id = NULL matches no row in SQL, so
    // nothing is deleted.
    this.__deletionAdapterOfRecipientByRole = new EntityDeletionOrUpdateAdapter<RecipientByRole>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recipient_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipientByRole value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Table-wide delete with no parameters, compiled once and shared between calls.
    this.__preparedStmtOfDeleteAllRecipients = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recipient_user";
        return _query;
      }
    };
    // Three columns bound in order: id, title, selected. A repeated id replaces the stored group.
    this.__insertionAdapterOfStudentGroup = new EntityInsertionAdapter<StudentGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `students_group` (`id`,`title`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentGroup value) {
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
        final int _tmp_3;
        _tmp_3 = value.getSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
      }
    };
    // Like the recipient delete, this matches on id only, and a null id deletes nothing.
    this.__deletionAdapterOfStudentGroup = new EntityDeletionOrUpdateAdapter<StudentGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `students_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStudentsGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_group";
        return _query;
      }
    };
    // Four columns, with the school's user list stored as text in the third.
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mailbox_school` (`id`,`title`,`schoolUsers`,`selected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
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
        final String _tmp_3;
        // The list is turned to text here, inside the insert's transaction. If the converter
        // returns null, the column is bound as NULL. If it throws, the insert is rolled back.
        _tmp_3 = __recipientByRoleListConverter.fromRecipientByRoleList(value.getSchoolUsers());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAllSchools = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mailbox_school";
        return _query;
      }
    };
    // Four columns bound in order: id, prefix, title, selected.
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mailbox_role` (`id`,`prefix`,`title`,`selected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPrefix() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrefix());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp_4;
        _tmp_4 = value.getSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAllRoles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mailbox_role";
        return _query;
      }
    };
    // Here title is the first column and id the second, so bind positions 1 and 2 take title and
    // then id. getAllChilds looks columns up by name, so the read does not depend on this order.
    this.__insertionAdapterOfChild = new EntityInsertionAdapter<Child>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mailbox_child` (`title`,`id`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Child value) {
        // Position 1 is the title, matching the column order in the INSERT above.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final int _tmp_3;
        _tmp_3 = value.getSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
      }
    };
    // Empties mailbox_child through a shared compiled statement, like the other table-wide
    // deletes.
    this.__preparedStmtOfDeleteAllChilds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mailbox_child";
        return _query;
      }
    };
  }

  // Suspends the caller until the insert has run and committed. The true flag tells Room that the
  // callable runs in a transaction.
  @Override
  public Object insertRecipient(final RecipientByRole recipient, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped. endTransaction in the finally
        // block then rolls the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecipientByRole.insert(recipient);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle deletes the row whose id matches, and the count it returns is not used. A recipient
  // that is not stored is no error.
  @Override
  public Object deleteRecipient(final RecipientByRole recipient, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecipientByRole.handle(recipient);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRecipients(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it returns for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecipients.acquire();
        __db.beginTransaction();
        try {
          // Emptying a table that is already empty affects zero rows and still commits normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecipients.release(_stmt);
        }
      }
    }, continuation);
  }

  // Cold flow that watches only recipient_user. Writes to the other mailbox tables do not make it
  // query again. Each run reads the full table into a new list.
  @Override
  public Flow<List<RecipientByRole>> getAllRecipients() {
    final String _sql = "SELECT * FROM recipient_user";
    // The query is acquired once with zero bind arguments and reused on every re-run. It is
    // released in finalize once the Callable is garbage collected, not when collection of the flow
    // stops.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recipient_user"}, new Callable<List<RecipientByRole>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RecipientByRole> call() throws Exception {
        // false asks for the cursor without copying it first, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run. A missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<RecipientByRole> _result = new ArrayList<RecipientByRole>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipientByRole _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSchoolId;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchoolId = null;
            } else {
              _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpChecked;
            // Any non-zero integer counts as true, matching the 1 or 0 written by the insert
            // adapter.
            _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
            final boolean _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            // Arguments follow RecipientByRole's constructor order: id, schoolId, title, checked,
            // selected.
            _item = new RecipientByRole(_tmpId, _tmpSchoolId, _tmpTitle, _tmpChecked, _tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building an item throws.
          _cursor.close();
        }
      }
    });
  }

  // Same transactional insert as insertRecipient, on students_group.
  @Override
  public Object insertStudentsGroup(final StudentGroup studentGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStudentGroup.insert(studentGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the group whose id matches, inside its own transaction.
  @Override
  public Object deleteStudentsGroup(final StudentGroup studentGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfStudentGroup.handle(studentGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same acquire, transaction, release order as deleteAllRecipients, on students_group.
  @Override
  public Object deleteAllStudentsGroups(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStudentsGroups.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStudentsGroups.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits a new list when students_group changes. An empty table gives an empty list.
  @Override
  public Flow<List<StudentGroup>> getAllStudentsGroups() {
    final String _sql = "SELECT * FROM students_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"students_group"}, new Callable<List<StudentGroup>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StudentGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<StudentGroup> _result = new ArrayList<StudentGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentGroup _item;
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
            final boolean _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            // A stored selected of 1 gives true here, and 0 gives false.
            _item = new StudentGroup(_tmpId, _tmpTitle, _tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The school's user list is converted during bind, within this transaction.
  @Override
  public Object insertSchool(final School school, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchool.insert(school);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears mailbox_school. Because the user lists live inside school rows, they are cleared with
  // it.
  @Override
  public Object deleteAllSchools(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchools.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSchools.release(_stmt);
        }
      }
    }, continuation);
  }

  // Watches mailbox_school only. Each emission rebuilds every School with its user list decoded
  // from text.
  @Override
  public Flow<List<School>> getAllSchools() {
    final String _sql = "SELECT * FROM mailbox_school";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mailbox_school"}, new Callable<List<School>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<School> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSchoolUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUsers");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<School> _result = new ArrayList<School>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final School _item;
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
            final String _tmpJsonSchoolUsers;
            if (_cursor.isNull(_cursorIndexOfSchoolUsers)) {
              _tmpJsonSchoolUsers = null;
            } else {
              _tmpJsonSchoolUsers = _cursor.getString(_cursorIndexOfSchoolUsers);
            }
            // The converter receives the column text for every row, null included, and its result
            // goes straight into the School.
            final List<RecipientByRole> _tmpSchoolUsers = __recipientByRoleListConverter.toRecipientByRoleList(_tmpJsonSchoolUsers);
            final boolean _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            _item = new School(_tmpId, _tmpTitle, _tmpSchoolUsers, _tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same transactional insert-or-replace, on mailbox_role.
  @Override
  public Object insertRole(final Role role, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRole.insert(role);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears every role row through the shared statement. It is released in finally even when the
  // delete fails.
  @Override
  public Object deleteAllRoles(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoles.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRoles.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits all role rows whenever mailbox_role changes.
  @Override
  public Flow<List<Role>> getAllRoles() {
    final String _sql = "SELECT * FROM mailbox_role";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mailbox_role"}, new Callable<List<Role>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Role> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            // Arguments follow Role's constructor order: id, prefix, title, selected.
            _item = new Role(_tmpId, _tmpPrefix, _tmpTitle, _tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same transactional insert-or-replace, on mailbox_child.
  @Override
  public Object insertChild(final Child child, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChild.insert(child);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears every child row, with the same acquire and release order as the other table-wide
  // deletes.
  @Override
  public Object deleteAllChilds(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChilds.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllChilds.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits all child rows whenever mailbox_child changes.
  @Override
  public Flow<List<Child>> getAllChilds() {
    final String _sql = "SELECT * FROM mailbox_child";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mailbox_child"}, new Callable<List<Child>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Child> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Child _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            // Child takes title before id, the same order as the table's columns.
            _item = new Child(_tmpTitle, _tmpId, _tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list, so this DAO asks the database for no converter instances. Its one
  // converter is created as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
