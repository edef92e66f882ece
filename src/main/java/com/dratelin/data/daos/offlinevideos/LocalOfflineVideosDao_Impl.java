/*
 * Stores Attachment records in the offline_video SQLite table through Room and reads them back,
 * implementing LocalOfflineVideosDao. The write methods are suspend-style and run inside a
 * transaction on Room's coroutine executor: insertVideo upserts a whole row through an insertion
 * adapter, and deleteVideo and deleteAllVideos reuse shared prepared DELETE statements. The read
 * methods return Flows built by CoroutinesRoom.createFlow; each one runs its SELECT when collected
 * and runs it again whenever offline_video changes, so collectors see writes made through this
 * class. On the way in, each Attachment is flattened into 60 columns, and on the way out it is
 * rebuilt from them by column name. Enums pass through the private switch helpers at the bottom,
 * and the sub-attachment list and role pass through the two converter objects, so the write and
 * read paths must keep the same column names and encodings.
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

import com.dratelin.data.database.converters.SubAttachmentListConverter;
import com.dratelin.data.database.converters.UserRoleConverter;
import com.dratelin.data.models.BackgroundColor;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.AttachmentSetting;
import com.dratelin.data.models.digitallibrary.AttachmentTypes;
import com.dratelin.data.models.digitallibrary.SubAttachment;
import com.dratelin.data.models.user.UserRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The only state is the final fields set during construction. Every statement, transaction and
 * query goes through __db, and the shared statements and query objects are pooled, so one instance
 * can serve repeated calls for as long as the database is open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalOfflineVideosDao_Impl implements LocalOfflineVideosDao {
  // This is the database every statement, transaction and cursor goes through. It also owns the
  // invalidation tracker that the Flows returned by the read methods listen to, which is how a
  // write made here reaches active collectors.
  private final RoomDatabase __db;

  // Compiles, binds and runs the INSERT OR REPLACE statement for one Attachment. Only insertVideo
  // uses it. Its SQL text and its bind method must list columns in the same order, or values land
  // in the wrong columns.
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Turns the sub-attachment list into the single text value kept in the subAttachment column, and
  // turns that text back into a list when reading. The same instance serves bind and every reader,
  // so writes and reads share one encoding.
  private final SubAttachmentListConverter __subAttachmentListConverter = new SubAttachmentListConverter();

  // Maps the roleId field to the text kept in the roleId column and back. A null result in either
  // direction becomes SQL NULL on write or a null field on read, because the callers check the
  // converter's output rather than the input.
  private final UserRoleConverter __userRoleConverter = new UserRoleConverter();

  // Reusable DELETE-by-id statement. acquire hands out the cached compiled statement, or a new one
  // if it is busy, and release gives it back. Every acquire must therefore be paired with a
  // release, as deleteVideo does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideo;

  // Reusable statement that removes every row of offline_video. It has no parameters, so
  // deleteAllVideos runs it without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVideos;

  // Builds the insertion adapter and the two DELETE statements once, for the life of this object.
  // Their SQL comes from createQuery and is compiled on first acquire, so constructing the DAO
  // runs no statement against the database.
  public LocalOfflineVideosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind below must stay in step: placeholder N in the SQL receives whatever
    // bind puts at index N. A column added to one without the other shifts every later value into
    // the wrong column.
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert. When the new row collides with an existing primary-key
        // or unique value, SQLite deletes the old row and inserts the new one, so re-saving an
        // Attachment replaces all 60 columns. Columns are named explicitly and matched by
        // position: id takes placeholder 1, contentType 6, subAttachment 52 and considerWatched
        // 60.
        return "INSERT OR REPLACE INTO `offline_video` (`id`,`originalFilename`,`attachmentTitle`,`contentCode`,`assessmentId`,`contentType`,`attachmentType`,`type`,`teacherFullName`,`schoolName`,`courseTitle`,`sectionName`,`title`,`grade`,`levelTitle`,`likesCount`,`likeCount`,`readCount`,`views`,`understandCount`,`created`,`publishDate`,`userId`,`description`,`courseId`,`totalReactions`,`liked`,`understand`,`rate`,`imgUrl`,`isRated`,`isRate`,`isBlocked`,`blockMessage`,`imageUrl`,`attachmentUrl`,`thumbnail`,`myRate`,`streamUrl`,`fullName`,`allowDownload`,`backgroundColor`,`coverImgUrl`,`comments`,`isDetailsExpanded`,`uri`,`fileSize`,`courseTitleEng`,`courseTitleAra`,`videoDurationAra`,`videoDurationEng`,`subAttachment`,`hasMultiAttachment`,`selectedSubAttachmentPosition`,`isSaved`,`roleId`,`read`,`fullScreenProgress`,`isTakeTest`,`considerWatched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // SQLite parameter indices start at 1, so index 1 is the id column. A null id is stored as
        // NULL rather than skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOriginalFilename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginalFilename());
        }
        if (value.getAttachmentTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttachmentTitle());
        }
        if (value.getContentCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentCode());
        }
        if (value.getAssessmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssessmentId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          // contentType is stored as the text of the enum constant, produced by
          // __AttachmentTypes_enumToString. A constant with no case in that switch throws
          // IllegalArgumentException, and the exception aborts the insert and rolls back the
          // transaction in insertVideo.
          stmt.bindString(6, __AttachmentTypes_enumToString(value.getContentType()));
        }
        if (value.getAttachmentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttachmentType());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getTeacherFullName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeacherFullName());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSchoolName());
        }
        if (value.getCourseTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCourseTitle());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSectionName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGrade());
        }
        if (value.getLevelTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLevelTitle());
        }
        // The five counter columns, 16 to 20, are bound with bindLong and no null check. The read
        // paths use getInt on the same columns.
        stmt.bindLong(16, value.getLikesCount());
        stmt.bindLong(17, value.getLikeCount());
        stmt.bindLong(18, value.getReadCount());
        stmt.bindLong(19, value.getViews());
        stmt.bindLong(20, value.getUnderstandCount());
        if (value.getCreated() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreated());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPublishDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescription());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCourseId());
        }
        // totalReactions goes to index 26 the same way, as a plain integer with no NULL case.
        stmt.bindLong(26, value.getTotalReactions());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers test !=
        // 0, so a flag written here comes back unchanged. For example, liked = true is stored as 1
        // and read back as true.
        _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUnderstand() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        if (value.getRate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRate());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getImgUrl());
        }
        final int _tmp_2;
        // isRated, isRate and isBlocked use the same 1/0 encoding at indices 31, 32 and 33. The
        // odd pairs of names such as isRated and isRate are separate columns and must be bound
        // separately.
        _tmp_2 = value.isRated() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRate() ? 1 : 0;
        stmt.bindLong(32, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        if (value.getBlockMessage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBlockMessage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getImageUrl());
        }
        if (value.getAttachmentUrl() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAttachmentUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThumbnail());
        }
        if (value.getMyRate() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMyRate());
        }
        if (value.getStreamUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStreamUrl());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getFullName());
        }
        if (value.getAllowDownload() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAllowDownload());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(42);
        } else {
          // backgroundColor is written as its constant's text by __BackgroundColor_enumToString. A
          // null colour becomes NULL, and a constant missing from that switch throws and aborts
          // the insert.
          stmt.bindString(42, __BackgroundColor_enumToString(value.getBackgroundColor()));
        }
        if (value.getCoverImgUrl() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCoverImgUrl());
        }
        if (value.getComments() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getComments());
        }
        final int _tmp_5;
        _tmp_5 = value.isDetailsExpanded() ? 1 : 0;
        // isDetailsExpanded is a primitive flag and is stored as 1/0 at index 45 with no NULL
        // case.
        stmt.bindLong(45, _tmp_5);
        if (value.getUri() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getUri());
        }
        // fileSize is bound with bindLong at index 47, with no null branch. The readers read this
        // column back with getInt.
        stmt.bindLong(47, value.getFileSize());
        if (value.getCourseTitleEng() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCourseTitleEng());
        }
        if (value.getCourseTitleAra() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getCourseTitleAra());
        }
        if (value.getVideoDurationAra() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getVideoDurationAra());
        }
        if (value.getVideoDurationEng() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getVideoDurationEng());
        }
        final String _tmp_6;
        // The converter is called even when the list is null. Its return value alone decides
        // between text and NULL below, so the null behaviour of this column lives in
        // SubAttachmentListConverter.
        _tmp_6 = __subAttachmentListConverter.fromSubAttachmentList(value.getSubAttachment());
        if (_tmp_6 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_6);
        }
        final int _tmp_7;
        // hasMultiAttachment is a primitive flag stored as 1/0 at index 53.
        _tmp_7 = value.getHasMultiAttachment() ? 1 : 0;
        stmt.bindLong(53, _tmp_7);
        // selectedSubAttachmentPosition is a boxed number, so unlike the counters it can be NULL.
        // A position of 2 is stored as the integer 2, and a missing position as NULL.
        if (value.getSelectedSubAttachmentPosition() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getSelectedSubAttachmentPosition());
        }
        final Integer _tmp_8;
        // isSaved has three states. null maps to NULL, true to 1 and false to 0. The Integer
        // temporary keeps null apart from false; unboxing isSaved() directly would throw when it
        // is null.
        if (value.isSaved() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isSaved() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_8);
        }
        final String _tmp_9;
        // roleId goes through UserRoleConverter rather than an enum helper. Whatever string
        // fromRole returns, or null, decides what is stored at index 56.
        _tmp_9 = __userRoleConverter.fromRole(value.getRoleId());
        if (_tmp_9 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_9);
        }
        final int _tmp_10;
        // read is a primitive flag stored as 1/0 at index 57. fullScreenProgress follows at 58 as
        // a long.
        _tmp_10 = value.getRead() ? 1 : 0;
        stmt.bindLong(57, _tmp_10);
        stmt.bindLong(58, value.getFullScreenProgress());
        final int _tmp_11;
        // isTakeTest is stored as 1/0 at index 59. On read it is restored through setTakeTest, not
        // through the constructor.
        _tmp_11 = value.isTakeTest() ? 1 : 0;
        stmt.bindLong(59, _tmp_11);
        // considerWatched is the only stored part of the nested AttachmentSetting. A missing
        // setting and a setting whose considerWatched is null are both written as NULL. The
        // readers turn NULL back into a missing setting, so after a round trip the two cases look
        // the same.
        final AttachmentSetting _tmpAttachmentSetting = value.getAttachmentSetting();
        if (_tmpAttachmentSetting != null) {
          if (_tmpAttachmentSetting.getConsiderWatched() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpAttachmentSetting.getConsiderWatched());
          }
        } else {
          stmt.bindNull(60);
        }
      }
    };
    // Matches rows by exact id. A null id binds NULL, and in SQL id = NULL is never true, so
    // deleting with a null id removes nothing.
    this.__preparedStmtOfDeleteVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_video WHERE id = ?";
        return _query;
      }
    };
    // Unfiltered DELETE. It empties offline_video in one statement, so collectors of the read
    // Flows get one refresh with an empty result rather than one refresh per removed row.
    this.__preparedStmtOfDeleteAllVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_video";
        return _query;
      }
    };
  }

  // Upserts one Attachment. CoroutinesRoom.execute with true runs the callable through Room's
  // transaction executor and resumes the caller through the Continuation. The Object result is
  // Unit when the call completes at once, or the coroutine suspension marker while it waits.
  @Override
  public Object insertVideo(final Attachment attachment,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If bind or insert throws, for
        // example from an enum helper, setTransactionSuccessful is skipped and endTransaction
        // rolls the work back.
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, calls bind with this attachment, runs the insert
          // and releases the statement.
          __insertionAdapterOfAttachment.insert(attachment);
          // Must come after the insert and before endTransaction. Without it, endTransaction would
          // roll back even a successful insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed on this
          // thread. Room notifies the Flows of the change only after the work is committed.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id equals the argument. An id that is not stored is not an error; the
  // DELETE simply affects zero rows and the call still completes with Unit.
  @Override
  public Object deleteVideo(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. It is released
        // only after endTransaction, so another caller cannot rebind it while this DELETE still
        // needs it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideo.acquire();
        // A null id is bound as NULL, which matches no row. Because of this, deleteVideo(null)
        // does nothing rather than failing.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but the count is dropped.
          // Callers cannot tell whether anything was deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement goes back to the shared slot only
          // once this call is done with it. Skipping release would force later callers to compile
          // fresh statements.
          __preparedStmtOfDeleteVideo.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every stored Attachment in one transaction. Each active read Flow then emits an empty
  // list, or null in the case of getVideo.
  @Override
  public Object deleteAllVideos(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is nothing to bind, so the statement can run as soon as it is acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVideos.acquire();
        __db.beginTransaction();
        try {
          // A single statement inside the transaction means either all rows go or, if it throws,
          // none do.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the shared slot only after the transaction ends, on every path.
          __preparedStmtOfDeleteAllVideos.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow of the row with the given id, emitting null while no such row exists. The query
  // is built and bound once, here, outside the callable, and every emission re-runs that same
  // bound query.
  @Override
  public Flow<Attachment> getVideo(final String id) {
    // LIMIT 1 keeps the cursor to at most one row, so only the first match is ever mapped.
    final String _sql = "SELECT * FROM offline_video WHERE id = ? LIMIT 1";
    // Takes a pooled RoomSQLiteQuery with room for one argument. It is not released after each
    // call, because the Flow re-runs it on every change to the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL matches nothing, the Flow emits null on every refresh.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the SELECT runs without a wrapping transaction. The table array tells Room which
    // table's changes should re-run call, so any insert or delete on offline_video causes a new
    // emission, even one that does not touch this id.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"offline_video"}, new Callable<Attachment>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Attachment call() throws Exception {
        // Runs the bound SELECT on the calling thread. false asks for no cursor copy, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's position is looked up by name once per query. The mapping below
          // therefore does not depend on the table's column order under SELECT *. A column missing
          // from the schema makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFilename");
          final int _cursorIndexOfAttachmentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentTitle");
          final int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCode");
          final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeacherFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherFullName");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfUnderstandCount = CursorUtil.getColumnIndexOrThrow(_cursor, "understandCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfTotalReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReactions");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfUnderstand = CursorUtil.getColumnIndexOrThrow(_cursor, "understand");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfIsRated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRated");
          final int _cursorIndexOfIsRate = CursorUtil.getColumnIndexOrThrow(_cursor, "isRate");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfBlockMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "blockMessage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfMyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myRate");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownload");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsDetailsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailsExpanded");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfCourseTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleEng");
          final int _cursorIndexOfCourseTitleAra = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleAra");
          final int _cursorIndexOfVideoDurationAra = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationAra");
          final int _cursorIndexOfVideoDurationEng = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationEng");
          final int _cursorIndexOfSubAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "subAttachment");
          final int _cursorIndexOfHasMultiAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiAttachment");
          final int _cursorIndexOfSelectedSubAttachmentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSubAttachmentPosition");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfFullScreenProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenProgress");
          final int _cursorIndexOfIsTakeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTakeTest");
          final int _cursorIndexOfConsiderWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "considerWatched");
          final Attachment _result;
          // moveToFirst is false for an empty cursor, so an unknown id gives a null result rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each nullable text column is tested with isNull first and only then read with
            // getString. This puts a Java null in the field exactly when the column holds NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOriginalFilename;
            if (_cursor.isNull(_cursorIndexOfOriginalFilename)) {
              _tmpOriginalFilename = null;
            } else {
              _tmpOriginalFilename = _cursor.getString(_cursorIndexOfOriginalFilename);
            }
            final String _tmpAttachmentTitle;
            if (_cursor.isNull(_cursorIndexOfAttachmentTitle)) {
              _tmpAttachmentTitle = null;
            } else {
              _tmpAttachmentTitle = _cursor.getString(_cursorIndexOfAttachmentTitle);
            }
            final String _tmpContentCode;
            if (_cursor.isNull(_cursorIndexOfContentCode)) {
              _tmpContentCode = null;
            } else {
              _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
            }
            final String _tmpAssessmentId;
            if (_cursor.isNull(_cursorIndexOfAssessmentId)) {
              _tmpAssessmentId = null;
            } else {
              _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
            }
            final AttachmentTypes _tmpContentType;
            // contentType is read without an isNull test and handed straight to
            // __AttachmentTypes_stringToEnum. That helper maps null text to null and throws
            // IllegalArgumentException for text outside its switch, which fails this emission.
            _tmpContentType = __AttachmentTypes_stringToEnum(_cursor.getString(_cursorIndexOfContentType));
            final String _tmpAttachmentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentType)) {
              _tmpAttachmentType = null;
            } else {
              _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTeacherFullName;
            if (_cursor.isNull(_cursorIndexOfTeacherFullName)) {
              _tmpTeacherFullName = null;
            } else {
              _tmpTeacherFullName = _cursor.getString(_cursorIndexOfTeacherFullName);
            }
            final String _tmpSchoolName;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchoolName = null;
            } else {
              _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            }
            final String _tmpCourseTitle;
            if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
              _tmpCourseTitle = null;
            } else {
              _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            final int _tmpLikesCount;
            // The counters are read with getInt into primitives, mirroring the unconditional
            // bindLong in bind. There is no NULL branch for these columns.
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final int _tmpUnderstandCount;
            _tmpUnderstandCount = _cursor.getInt(_cursorIndexOfUnderstandCount);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final int _tmpTotalReactions;
            _tmpTotalReactions = _cursor.getInt(_cursorIndexOfTotalReactions);
            final boolean _tmpLiked;
            final int _tmp;
            // Any non-zero integer counts as true. Because bind writes only 1 or 0, a stored 1
            // reads back as true and a stored 0 as false.
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            final boolean _tmpUnderstand;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnderstand);
            _tmpUnderstand = _tmp_1 != 0;
            final String _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getString(_cursorIndexOfRate);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final boolean _tmpIsRated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRated);
            _tmpIsRated = _tmp_2 != 0;
            final boolean _tmpIsRate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRate);
            _tmpIsRate = _tmp_3 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            final String _tmpBlockMessage;
            if (_cursor.isNull(_cursorIndexOfBlockMessage)) {
              _tmpBlockMessage = null;
            } else {
              _tmpBlockMessage = _cursor.getString(_cursorIndexOfBlockMessage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpMyRate;
            if (_cursor.isNull(_cursorIndexOfMyRate)) {
              _tmpMyRate = null;
            } else {
              _tmpMyRate = _cursor.getString(_cursorIndexOfMyRate);
            }
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAllowDownload;
            if (_cursor.isNull(_cursorIndexOfAllowDownload)) {
              _tmpAllowDownload = null;
            } else {
              _tmpAllowDownload = _cursor.getString(_cursorIndexOfAllowDownload);
            }
            final BackgroundColor _tmpBackgroundColor;
            // backgroundColor follows the same path as contentType. Stored text such as "GRAY"
            // becomes BackgroundColor.GRAY, and unknown text throws.
            _tmpBackgroundColor = __BackgroundColor_stringToEnum(_cursor.getString(_cursorIndexOfBackgroundColor));
            final String _tmpCoverImgUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
              _tmpCoverImgUrl = null;
            } else {
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final boolean _tmpIsDetailsExpanded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDetailsExpanded);
            _tmpIsDetailsExpanded = _tmp_5 != 0;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final int _tmpFileSize;
            // fileSize is read back with getInt, while bind wrote it with bindLong.
            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpCourseTitleEng;
            if (_cursor.isNull(_cursorIndexOfCourseTitleEng)) {
              _tmpCourseTitleEng = null;
            } else {
              _tmpCourseTitleEng = _cursor.getString(_cursorIndexOfCourseTitleEng);
            }
            final String _tmpCourseTitleAra;
            if (_cursor.isNull(_cursorIndexOfCourseTitleAra)) {
              _tmpCourseTitleAra = null;
            } else {
              _tmpCourseTitleAra = _cursor.getString(_cursorIndexOfCourseTitleAra);
            }
            final String _tmpVideoDurationAra;
            if (_cursor.isNull(_cursorIndexOfVideoDurationAra)) {
              _tmpVideoDurationAra = null;
            } else {
              _tmpVideoDurationAra = _cursor.getString(_cursorIndexOfVideoDurationAra);
            }
            final String _tmpVideoDurationEng;
            if (_cursor.isNull(_cursorIndexOfVideoDurationEng)) {
              _tmpVideoDurationEng = null;
            } else {
              _tmpVideoDurationEng = _cursor.getString(_cursorIndexOfVideoDurationEng);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubAttachment)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubAttachment);
            }
            final List<SubAttachment> _tmpSubAttachment;
            // The raw text, or null when the column is NULL, goes to the same converter instance
            // that bind used. Both directions therefore share one format, and null handling is
            // left to the converter.
            _tmpSubAttachment = __subAttachmentListConverter.toSubAttachmentList(_tmp_6);
            final boolean _tmpHasMultiAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasMultiAttachment);
            _tmpHasMultiAttachment = _tmp_7 != 0;
            final Integer _tmpSelectedSubAttachmentPosition;
            if (_cursor.isNull(_cursorIndexOfSelectedSubAttachmentPosition)) {
              _tmpSelectedSubAttachmentPosition = null;
            } else {
              // The position is boxed, so a NULL column gives a null position rather than 0.
              _tmpSelectedSubAttachmentPosition = _cursor.getInt(_cursorIndexOfSelectedSubAttachmentPosition);
            }
            final Integer _tmpIsSaved;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmpIsSaved = null;
            } else {
              // isSaved is read into an Integer before being converted, which keeps NULL apart
              // from 0.
              _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            final Boolean _tmp_8;
            // This completes the three-state decode: NULL gives null, 0 gives false, and 1 or any
            // other non-zero value gives true. It is the inverse of the encoding in bind.
            if(_tmpIsSaved == null) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _tmpIsSaved != 0;
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRoleId);
            }
            final UserRole _tmpRoleId;
            // toRole receives null when roleId is NULL; what it returns in that case is up to
            // UserRoleConverter.
            _tmpRoleId = __userRoleConverter.toRole(_tmp_9);
            final boolean _tmpRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_10 != 0;
            final AttachmentSetting _tmpAttachmentSetting;
            // True exactly when considerWatched is not NULL. A setting object is built only then;
            // otherwise the embedded AttachmentSetting stays null.
            if (!(_cursor.isNull(_cursorIndexOfConsiderWatched) && _cursor.isNull(_cursorIndexOfConsiderWatched))) {
              final String _tmpConsiderWatched;
              if (_cursor.isNull(_cursorIndexOfConsiderWatched)) {
                _tmpConsiderWatched = null;
              } else {
                _tmpConsiderWatched = _cursor.getString(_cursorIndexOfConsiderWatched);
              }
              // The setting is rebuilt from its single stored column.
              _tmpAttachmentSetting = new AttachmentSetting(_tmpConsiderWatched);
            }  else  {
              _tmpAttachmentSetting = null;
            }
            // The constructor arguments are positional and must follow Attachment's parameter
            // order. Note that the setting comes before read here, while the columns list them the
            // other way round. fullScreenProgress and isTakeTest are not constructor parameters;
            // they are applied through setters below.
            _result = new Attachment(_tmpId,_tmpOriginalFilename,_tmpAttachmentTitle,_tmpContentCode,_tmpAssessmentId,_tmpContentType,_tmpAttachmentType,_tmpType,_tmpTeacherFullName,_tmpSchoolName,_tmpCourseTitle,_tmpSectionName,_tmpTitle,_tmpGrade,_tmpLevelTitle,_tmpLikesCount,_tmpLikeCount,_tmpReadCount,_tmpViews,_tmpUnderstandCount,_tmpCreated,_tmpPublishDate,_tmpUserId,_tmpDescription,_tmpCourseId,_tmpTotalReactions,_tmpLiked,_tmpUnderstand,_tmpRate,_tmpImgUrl,_tmpIsRated,_tmpIsRate,_tmpIsBlocked,_tmpBlockMessage,_tmpImageUrl,_tmpAttachmentUrl,_tmpThumbnail,_tmpMyRate,_tmpStreamUrl,_tmpFullName,_tmpAllowDownload,_tmpBackgroundColor,_tmpCoverImgUrl,_tmpComments,_tmpIsDetailsExpanded,_tmpUri,_tmpFileSize,_tmpCourseTitleEng,_tmpCourseTitleAra,_tmpVideoDurationAra,_tmpVideoDurationEng,_tmpSubAttachment,_tmpHasMultiAttachment,_tmpSelectedSubAttachmentPosition,_tmp_8,_tmpRoleId,_tmpAttachmentSetting,_tmpRead);
            // Read with getLong, matching the bindLong at index 58, and set after construction
            // because the constructor does not take it.
            _result.setFullScreenProgress(_cursor.getLong(_cursorIndexOfFullScreenProgress));
            final boolean _tmpIsTakeTest;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTakeTest);
            _tmpIsTakeTest = _tmp_11 != 0;
            // isTakeTest is decoded with the usual != 0 rule and applied through its setter, after
            // the constructor has run.
            _result.setTakeTest(_tmpIsTakeTest);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including exceptions from the enum helpers or
          // converters. The query object itself stays alive for the next emission.
          _cursor.close();
        }
      }
    });
  }

  // Emits every stored Attachment as a list and re-queries whenever offline_video changes. An
  // empty table gives an empty list, never null.
  @Override
  public Flow<List<Attachment>> getAllVideos() {
    final String _sql = "SELECT * FROM offline_video";
    // Takes a pooled query with zero arguments, so nothing is bound before the Flow is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"offline_video"}, new Callable<List<Attachment>>() {
      @Override
      protected void finalize() {
        // The query object lives as long as this callable, for the same reason as in getVideo.
        _statement.release();
      }

      @Override
      public List<Attachment> call() throws Exception {
        // Each emission opens a fresh cursor over the whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based lookups as in getVideo. They are resolved before the loop, so each
          // row costs only reads by index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFilename");
          final int _cursorIndexOfAttachmentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentTitle");
          final int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCode");
          final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeacherFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherFullName");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfUnderstandCount = CursorUtil.getColumnIndexOrThrow(_cursor, "understandCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfTotalReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReactions");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfUnderstand = CursorUtil.getColumnIndexOrThrow(_cursor, "understand");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfIsRated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRated");
          final int _cursorIndexOfIsRate = CursorUtil.getColumnIndexOrThrow(_cursor, "isRate");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfBlockMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "blockMessage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfMyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myRate");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownload");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsDetailsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailsExpanded");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfCourseTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleEng");
          final int _cursorIndexOfCourseTitleAra = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleAra");
          final int _cursorIndexOfVideoDurationAra = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationAra");
          final int _cursorIndexOfVideoDurationEng = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationEng");
          final int _cursorIndexOfSubAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "subAttachment");
          final int _cursorIndexOfHasMultiAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiAttachment");
          final int _cursorIndexOfSelectedSubAttachmentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSubAttachmentPosition");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfFullScreenProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenProgress");
          final int _cursorIndexOfIsTakeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTakeTest");
          final int _cursorIndexOfConsiderWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "considerWatched");
          // getCount presizes the list to the number of rows. Without ORDER BY, SQLite promises no
          // row order, so the list order is whatever the table scan yields.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop stops when rows run out. With zero rows, the list stays empty.
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOriginalFilename;
            if (_cursor.isNull(_cursorIndexOfOriginalFilename)) {
              _tmpOriginalFilename = null;
            } else {
              _tmpOriginalFilename = _cursor.getString(_cursorIndexOfOriginalFilename);
            }
            final String _tmpAttachmentTitle;
            if (_cursor.isNull(_cursorIndexOfAttachmentTitle)) {
              _tmpAttachmentTitle = null;
            } else {
              _tmpAttachmentTitle = _cursor.getString(_cursorIndexOfAttachmentTitle);
            }
            final String _tmpContentCode;
            if (_cursor.isNull(_cursorIndexOfContentCode)) {
              _tmpContentCode = null;
            } else {
              _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
            }
            final String _tmpAssessmentId;
            if (_cursor.isNull(_cursorIndexOfAssessmentId)) {
              _tmpAssessmentId = null;
            } else {
              _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
            }
            final AttachmentTypes _tmpContentType;
            // An unknown contentType text in any single row throws, which drops the whole list for
            // this emission, not just that row.
            _tmpContentType = __AttachmentTypes_stringToEnum(_cursor.getString(_cursorIndexOfContentType));
            final String _tmpAttachmentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentType)) {
              _tmpAttachmentType = null;
            } else {
              _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTeacherFullName;
            if (_cursor.isNull(_cursorIndexOfTeacherFullName)) {
              _tmpTeacherFullName = null;
            } else {
              _tmpTeacherFullName = _cursor.getString(_cursorIndexOfTeacherFullName);
            }
            final String _tmpSchoolName;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchoolName = null;
            } else {
              _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            }
            final String _tmpCourseTitle;
            if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
              _tmpCourseTitle = null;
            } else {
              _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final int _tmpUnderstandCount;
            _tmpUnderstandCount = _cursor.getInt(_cursorIndexOfUnderstandCount);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final int _tmpTotalReactions;
            _tmpTotalReactions = _cursor.getInt(_cursorIndexOfTotalReactions);
            final boolean _tmpLiked;
            final int _tmp;
            // Flags decode with the != 0 rule, the inverse of the 1/0 written by bind.
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            final boolean _tmpUnderstand;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnderstand);
            _tmpUnderstand = _tmp_1 != 0;
            final String _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getString(_cursorIndexOfRate);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final boolean _tmpIsRated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRated);
            _tmpIsRated = _tmp_2 != 0;
            final boolean _tmpIsRate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRate);
            _tmpIsRate = _tmp_3 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            final String _tmpBlockMessage;
            if (_cursor.isNull(_cursorIndexOfBlockMessage)) {
              _tmpBlockMessage = null;
            } else {
              _tmpBlockMessage = _cursor.getString(_cursorIndexOfBlockMessage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpMyRate;
            if (_cursor.isNull(_cursorIndexOfMyRate)) {
              _tmpMyRate = null;
            } else {
              _tmpMyRate = _cursor.getString(_cursorIndexOfMyRate);
            }
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAllowDownload;
            if (_cursor.isNull(_cursorIndexOfAllowDownload)) {
              _tmpAllowDownload = null;
            } else {
              _tmpAllowDownload = _cursor.getString(_cursorIndexOfAllowDownload);
            }
            final BackgroundColor _tmpBackgroundColor;
            // As with contentType, an unknown colour in any row fails the whole list.
            _tmpBackgroundColor = __BackgroundColor_stringToEnum(_cursor.getString(_cursorIndexOfBackgroundColor));
            final String _tmpCoverImgUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
              _tmpCoverImgUrl = null;
            } else {
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final boolean _tmpIsDetailsExpanded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDetailsExpanded);
            _tmpIsDetailsExpanded = _tmp_5 != 0;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final int _tmpFileSize;
            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpCourseTitleEng;
            if (_cursor.isNull(_cursorIndexOfCourseTitleEng)) {
              _tmpCourseTitleEng = null;
            } else {
              _tmpCourseTitleEng = _cursor.getString(_cursorIndexOfCourseTitleEng);
            }
            final String _tmpCourseTitleAra;
            if (_cursor.isNull(_cursorIndexOfCourseTitleAra)) {
              _tmpCourseTitleAra = null;
            } else {
              _tmpCourseTitleAra = _cursor.getString(_cursorIndexOfCourseTitleAra);
            }
            final String _tmpVideoDurationAra;
            if (_cursor.isNull(_cursorIndexOfVideoDurationAra)) {
              _tmpVideoDurationAra = null;
            } else {
              _tmpVideoDurationAra = _cursor.getString(_cursorIndexOfVideoDurationAra);
            }
            final String _tmpVideoDurationEng;
            if (_cursor.isNull(_cursorIndexOfVideoDurationEng)) {
              _tmpVideoDurationEng = null;
            } else {
              _tmpVideoDurationEng = _cursor.getString(_cursorIndexOfVideoDurationEng);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubAttachment)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubAttachment);
            }
            final List<SubAttachment> _tmpSubAttachment;
            // Row by row, the stored text is decoded by the same converter that encoded it.
            _tmpSubAttachment = __subAttachmentListConverter.toSubAttachmentList(_tmp_6);
            final boolean _tmpHasMultiAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasMultiAttachment);
            _tmpHasMultiAttachment = _tmp_7 != 0;
            final Integer _tmpSelectedSubAttachmentPosition;
            if (_cursor.isNull(_cursorIndexOfSelectedSubAttachmentPosition)) {
              _tmpSelectedSubAttachmentPosition = null;
            } else {
              _tmpSelectedSubAttachmentPosition = _cursor.getInt(_cursorIndexOfSelectedSubAttachmentPosition);
            }
            final Integer _tmpIsSaved;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            final Boolean _tmp_8;
            if(_tmpIsSaved == null) {
              _tmp_8 = null;
            } else {
              // Three-state decode as in getVideo: NULL gives null, 0 gives false, and non-zero
              // gives true.
              _tmp_8 = _tmpIsSaved != 0;
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRoleId);
            }
            final UserRole _tmpRoleId;
            _tmpRoleId = __userRoleConverter.toRole(_tmp_9);
            final boolean _tmpRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_10 != 0;
            final AttachmentSetting _tmpAttachmentSetting;
            // An AttachmentSetting is created only when considerWatched is not NULL in this row.
            if (!(_cursor.isNull(_cursorIndexOfConsiderWatched) && _cursor.isNull(_cursorIndexOfConsiderWatched))) {
              final String _tmpConsiderWatched;
              if (_cursor.isNull(_cursorIndexOfConsiderWatched)) {
                _tmpConsiderWatched = null;
              } else {
                _tmpConsiderWatched = _cursor.getString(_cursorIndexOfConsiderWatched);
              }
              _tmpAttachmentSetting = new AttachmentSetting(_tmpConsiderWatched);
            }  else  {
              _tmpAttachmentSetting = null;
            }
            // Argument order must track Attachment's constructor exactly, as in getVideo. The two
            // properties set afterwards are not part of it.
            _item = new Attachment(_tmpId,_tmpOriginalFilename,_tmpAttachmentTitle,_tmpContentCode,_tmpAssessmentId,_tmpContentType,_tmpAttachmentType,_tmpType,_tmpTeacherFullName,_tmpSchoolName,_tmpCourseTitle,_tmpSectionName,_tmpTitle,_tmpGrade,_tmpLevelTitle,_tmpLikesCount,_tmpLikeCount,_tmpReadCount,_tmpViews,_tmpUnderstandCount,_tmpCreated,_tmpPublishDate,_tmpUserId,_tmpDescription,_tmpCourseId,_tmpTotalReactions,_tmpLiked,_tmpUnderstand,_tmpRate,_tmpImgUrl,_tmpIsRated,_tmpIsRate,_tmpIsBlocked,_tmpBlockMessage,_tmpImageUrl,_tmpAttachmentUrl,_tmpThumbnail,_tmpMyRate,_tmpStreamUrl,_tmpFullName,_tmpAllowDownload,_tmpBackgroundColor,_tmpCoverImgUrl,_tmpComments,_tmpIsDetailsExpanded,_tmpUri,_tmpFileSize,_tmpCourseTitleEng,_tmpCourseTitleAra,_tmpVideoDurationAra,_tmpVideoDurationEng,_tmpSubAttachment,_tmpHasMultiAttachment,_tmpSelectedSubAttachmentPosition,_tmp_8,_tmpRoleId,_tmpAttachmentSetting,_tmpRead);
            _item.setFullScreenProgress(_cursor.getLong(_cursorIndexOfFullScreenProgress));
            final boolean _tmpIsTakeTest;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTakeTest);
            _tmpIsTakeTest = _tmp_11 != 0;
            _item.setTakeTest(_tmpIsTakeTest);
            // Each row builds its own Attachment before it is appended, so list positions follow
            // cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a later row throws, and the partial list is
          // discarded along with the exception.
          _cursor.close();
        }
      }
    });
  }

  // Emits the stored Attachments whose courseId equals the argument. Rows whose courseId is NULL
  // are never returned. A null argument binds NULL, and since courseId = NULL matches nothing, the
  // Flow then keeps emitting empty lists.
  @Override
  public Flow<List<Attachment>> getVideosPerCourse(final String courseId) {
    final String _sql = "SELECT * FROM offline_video WHERE courseId = ?";
    // A one-argument pooled query, bound once below and reused by every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // The Flow re-runs on any change to offline_video, not only on changes to this course's rows.
    // Collectors can therefore receive an equal list again after an unrelated insert or delete.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"offline_video"}, new Callable<List<Attachment>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookups, done once per emission before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFilename");
          final int _cursorIndexOfAttachmentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentTitle");
          final int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCode");
          final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTeacherFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherFullName");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfUnderstandCount = CursorUtil.getColumnIndexOrThrow(_cursor, "understandCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfTotalReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReactions");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfUnderstand = CursorUtil.getColumnIndexOrThrow(_cursor, "understand");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfIsRated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRated");
          final int _cursorIndexOfIsRate = CursorUtil.getColumnIndexOrThrow(_cursor, "isRate");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfBlockMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "blockMessage");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfMyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myRate");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownload");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsDetailsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailsExpanded");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfCourseTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleEng");
          final int _cursorIndexOfCourseTitleAra = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitleAra");
          final int _cursorIndexOfVideoDurationAra = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationAra");
          final int _cursorIndexOfVideoDurationEng = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationEng");
          final int _cursorIndexOfSubAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "subAttachment");
          final int _cursorIndexOfHasMultiAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiAttachment");
          final int _cursorIndexOfSelectedSubAttachmentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSubAttachmentPosition");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfFullScreenProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenProgress");
          final int _cursorIndexOfIsTakeTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTakeTest");
          final int _cursorIndexOfConsiderWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "considerWatched");
          // The list is presized to the number of matching rows. It is empty when the course has
          // no stored videos.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOriginalFilename;
            if (_cursor.isNull(_cursorIndexOfOriginalFilename)) {
              _tmpOriginalFilename = null;
            } else {
              _tmpOriginalFilename = _cursor.getString(_cursorIndexOfOriginalFilename);
            }
            final String _tmpAttachmentTitle;
            if (_cursor.isNull(_cursorIndexOfAttachmentTitle)) {
              _tmpAttachmentTitle = null;
            } else {
              _tmpAttachmentTitle = _cursor.getString(_cursorIndexOfAttachmentTitle);
            }
            final String _tmpContentCode;
            if (_cursor.isNull(_cursorIndexOfContentCode)) {
              _tmpContentCode = null;
            } else {
              _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
            }
            final String _tmpAssessmentId;
            if (_cursor.isNull(_cursorIndexOfAssessmentId)) {
              _tmpAssessmentId = null;
            } else {
              _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
            }
            final AttachmentTypes _tmpContentType;
            // An unknown contentType text in any matching row fails this emission.
            _tmpContentType = __AttachmentTypes_stringToEnum(_cursor.getString(_cursorIndexOfContentType));
            final String _tmpAttachmentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentType)) {
              _tmpAttachmentType = null;
            } else {
              _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTeacherFullName;
            if (_cursor.isNull(_cursorIndexOfTeacherFullName)) {
              _tmpTeacherFullName = null;
            } else {
              _tmpTeacherFullName = _cursor.getString(_cursorIndexOfTeacherFullName);
            }
            final String _tmpSchoolName;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchoolName = null;
            } else {
              _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            }
            final String _tmpCourseTitle;
            if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
              _tmpCourseTitle = null;
            } else {
              _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final int _tmpUnderstandCount;
            _tmpUnderstandCount = _cursor.getInt(_cursorIndexOfUnderstandCount);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final int _tmpTotalReactions;
            _tmpTotalReactions = _cursor.getInt(_cursorIndexOfTotalReactions);
            final boolean _tmpLiked;
            final int _tmp;
            // The liked flag decodes 1 to true and 0 to false, like every flag here.
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            final boolean _tmpUnderstand;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnderstand);
            _tmpUnderstand = _tmp_1 != 0;
            final String _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getString(_cursorIndexOfRate);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final boolean _tmpIsRated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRated);
            _tmpIsRated = _tmp_2 != 0;
            final boolean _tmpIsRate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRate);
            _tmpIsRate = _tmp_3 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            final String _tmpBlockMessage;
            if (_cursor.isNull(_cursorIndexOfBlockMessage)) {
              _tmpBlockMessage = null;
            } else {
              _tmpBlockMessage = _cursor.getString(_cursorIndexOfBlockMessage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpMyRate;
            if (_cursor.isNull(_cursorIndexOfMyRate)) {
              _tmpMyRate = null;
            } else {
              _tmpMyRate = _cursor.getString(_cursorIndexOfMyRate);
            }
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAllowDownload;
            if (_cursor.isNull(_cursorIndexOfAllowDownload)) {
              _tmpAllowDownload = null;
            } else {
              _tmpAllowDownload = _cursor.getString(_cursorIndexOfAllowDownload);
            }
            final BackgroundColor _tmpBackgroundColor;
            _tmpBackgroundColor = __BackgroundColor_stringToEnum(_cursor.getString(_cursorIndexOfBackgroundColor));
            final String _tmpCoverImgUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
              _tmpCoverImgUrl = null;
            } else {
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final boolean _tmpIsDetailsExpanded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDetailsExpanded);
            _tmpIsDetailsExpanded = _tmp_5 != 0;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final int _tmpFileSize;
            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpCourseTitleEng;
            if (_cursor.isNull(_cursorIndexOfCourseTitleEng)) {
              _tmpCourseTitleEng = null;
            } else {
              _tmpCourseTitleEng = _cursor.getString(_cursorIndexOfCourseTitleEng);
            }
            final String _tmpCourseTitleAra;
            if (_cursor.isNull(_cursorIndexOfCourseTitleAra)) {
              _tmpCourseTitleAra = null;
            } else {
              _tmpCourseTitleAra = _cursor.getString(_cursorIndexOfCourseTitleAra);
            }
            final String _tmpVideoDurationAra;
            if (_cursor.isNull(_cursorIndexOfVideoDurationAra)) {
              _tmpVideoDurationAra = null;
            } else {
              _tmpVideoDurationAra = _cursor.getString(_cursorIndexOfVideoDurationAra);
            }
            final String _tmpVideoDurationEng;
            if (_cursor.isNull(_cursorIndexOfVideoDurationEng)) {
              _tmpVideoDurationEng = null;
            } else {
              _tmpVideoDurationEng = _cursor.getString(_cursorIndexOfVideoDurationEng);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubAttachment)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubAttachment);
            }
            final List<SubAttachment> _tmpSubAttachment;
            // The sub-attachment text is decoded by the shared converter.
            _tmpSubAttachment = __subAttachmentListConverter.toSubAttachmentList(_tmp_6);
            final boolean _tmpHasMultiAttachment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasMultiAttachment);
            _tmpHasMultiAttachment = _tmp_7 != 0;
            final Integer _tmpSelectedSubAttachmentPosition;
            if (_cursor.isNull(_cursorIndexOfSelectedSubAttachmentPosition)) {
              _tmpSelectedSubAttachmentPosition = null;
            } else {
              _tmpSelectedSubAttachmentPosition = _cursor.getInt(_cursorIndexOfSelectedSubAttachmentPosition);
            }
            final Integer _tmpIsSaved;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            final Boolean _tmp_8;
            if(_tmpIsSaved == null) {
              _tmp_8 = null;
            } else {
              // Saved state keeps its three values, so null here means the column held NULL.
              _tmp_8 = _tmpIsSaved != 0;
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRoleId);
            }
            final UserRole _tmpRoleId;
            _tmpRoleId = __userRoleConverter.toRole(_tmp_9);
            final boolean _tmpRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_10 != 0;
            final AttachmentSetting _tmpAttachmentSetting;
            // The setting is built only when considerWatched holds a value; otherwise it stays
            // null.
            if (!(_cursor.isNull(_cursorIndexOfConsiderWatched) && _cursor.isNull(_cursorIndexOfConsiderWatched))) {
              final String _tmpConsiderWatched;
              if (_cursor.isNull(_cursorIndexOfConsiderWatched)) {
                _tmpConsiderWatched = null;
              } else {
                _tmpConsiderWatched = _cursor.getString(_cursorIndexOfConsiderWatched);
              }
              _tmpAttachmentSetting = new AttachmentSetting(_tmpConsiderWatched);
            }  else  {
              _tmpAttachmentSetting = null;
            }
            // Positional construction identical to the other readers. Any change to Attachment's
            // constructor has to be applied to all three mapping blocks.
            _item = new Attachment(_tmpId,_tmpOriginalFilename,_tmpAttachmentTitle,_tmpContentCode,_tmpAssessmentId,_tmpContentType,_tmpAttachmentType,_tmpType,_tmpTeacherFullName,_tmpSchoolName,_tmpCourseTitle,_tmpSectionName,_tmpTitle,_tmpGrade,_tmpLevelTitle,_tmpLikesCount,_tmpLikeCount,_tmpReadCount,_tmpViews,_tmpUnderstandCount,_tmpCreated,_tmpPublishDate,_tmpUserId,_tmpDescription,_tmpCourseId,_tmpTotalReactions,_tmpLiked,_tmpUnderstand,_tmpRate,_tmpImgUrl,_tmpIsRated,_tmpIsRate,_tmpIsBlocked,_tmpBlockMessage,_tmpImageUrl,_tmpAttachmentUrl,_tmpThumbnail,_tmpMyRate,_tmpStreamUrl,_tmpFullName,_tmpAllowDownload,_tmpBackgroundColor,_tmpCoverImgUrl,_tmpComments,_tmpIsDetailsExpanded,_tmpUri,_tmpFileSize,_tmpCourseTitleEng,_tmpCourseTitleAra,_tmpVideoDurationAra,_tmpVideoDurationEng,_tmpSubAttachment,_tmpHasMultiAttachment,_tmpSelectedSubAttachmentPosition,_tmp_8,_tmpRoleId,_tmpAttachmentSetting,_tmpRead);
            // fullScreenProgress is restored through its setter because the constructor omits it.
            _item.setFullScreenProgress(_cursor.getLong(_cursorIndexOfFullScreenProgress));
            final boolean _tmpIsTakeTest;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTakeTest);
            _tmpIsTakeTest = _tmp_11 != 0;
            // isTakeTest is also restored through its setter.
            _item.setTakeTest(_tmpIsTakeTest);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, while the pooled query is kept for later
          // emissions.
          _cursor.close();
        }
      }
    });
  }

  // Emits only the id column of every row, re-querying whenever offline_video changes. It builds
  // no Attachment objects, so no enum helper or converter runs here, and those helpers cannot make
  // this Flow fail.
  @Override
  public Flow<List<String>> getVideosIds() {
    // Selecting a single column means this query does not depend on any other column of the table.
    final String _sql = "SELECT id FROM offline_video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"offline_video"}, new Callable<List<String>>() {
      @Override
      protected void finalize() {
        // Released when the callable is collected, as in the other read methods.
        _statement.release();
      }

      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. Without ORDER BY, the order of the ids is not fixed.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The result has exactly one column, so index 0 is used directly instead of a name
            // lookup. A NULL id becomes a null element rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            // Every row adds one element, so the list size always equals the row count, duplicates
            // included.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list. The two converters this class uses are created by its own field
  // initializers, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes each AttachmentTypes constant as text equal to its name, keeping the mixed-case
  // spelling of OneDrive. null passes through as null so that bind can store NULL.
  private String __AttachmentTypes_enumToString(final AttachmentTypes _value) {
    if (_value == null) {
      return null;
    }
    // Each case spells out the text explicitly rather than using name(), so the stored value is
    // whatever these literals say. Changing one literal would make earlier rows unreadable by
    // __AttachmentTypes_stringToEnum.
    switch (_value) {
      case VIMEO: return "VIMEO";
      case YOUTUBE: return "YOUTUBE";
      case OneDrive: return "OneDrive";
      case GOOGLE_DRIVE: return "GOOGLE_DRIVE";
      case VIDEO: return "VIDEO";
      case STREAM: return "STREAM";
      case GAME: return "GAME";
      case CODE: return "CODE";
      case IMAGE: return "IMAGE";
      case SHOW: return "SHOW";
      case PROGRAM: return "PROGRAM";
      case DOCUMENT: return "DOCUMENT";
      case AUDIO: return "AUDIO";
      case WEBSITE: return "WEBSITE";
      case FLASH: return "FLASH";
      case PDF: return "PDF";
      case UNKNOWN: return "UNKNOWN";
      case UNSUPPORTED: return "UNSUPPORTED";
      case UNSUPPORTED_VARIANT: return "UNSUPPORTED_VARIANT";
      // Reached only by a constant with no case above, for example one added to the enum later.
      // Inserting such an Attachment throws IllegalArgumentException.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes each BackgroundColor constant as its own name in text, covering five constants. null
  // returns null, and bind stores that as NULL.
  private String __BackgroundColor_enumToString(final BackgroundColor _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case BLUE: return "BLUE";
      case BLUE_WHITE: return "BLUE_WHITE";
      case PURPLE: return "PURPLE";
      case BROWN: return "BROWN";
      case GRAY: return "GRAY";
      // A colour constant without a case here makes the insert throw instead of storing an
      // unreadable value.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of __AttachmentTypes_enumToString. Matching is exact and case-sensitive, so
  // "OneDrive" maps to AttachmentTypes.OneDrive, while "ONEDRIVE" falls to default and throws.
  private AttachmentTypes __AttachmentTypes_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // The keys must be exactly the texts the enum-to-string helper writes, so the two switches
    // must change together.
    switch (_value) {
      case "VIMEO": return AttachmentTypes.VIMEO;
      case "YOUTUBE": return AttachmentTypes.YOUTUBE;
      case "OneDrive": return AttachmentTypes.OneDrive;
      case "GOOGLE_DRIVE": return AttachmentTypes.GOOGLE_DRIVE;
      case "VIDEO": return AttachmentTypes.VIDEO;
      case "STREAM": return AttachmentTypes.STREAM;
      case "GAME": return AttachmentTypes.GAME;
      case "CODE": return AttachmentTypes.CODE;
      case "IMAGE": return AttachmentTypes.IMAGE;
      case "SHOW": return AttachmentTypes.SHOW;
      case "PROGRAM": return AttachmentTypes.PROGRAM;
      case "DOCUMENT": return AttachmentTypes.DOCUMENT;
      case "AUDIO": return AttachmentTypes.AUDIO;
      case "WEBSITE": return AttachmentTypes.WEBSITE;
      case "FLASH": return AttachmentTypes.FLASH;
      case "PDF": return AttachmentTypes.PDF;
      case "UNKNOWN": return AttachmentTypes.UNKNOWN;
      case "UNSUPPORTED": return AttachmentTypes.UNSUPPORTED;
      case "UNSUPPORTED_VARIANT": return AttachmentTypes.UNSUPPORTED_VARIANT;
      // Any stored text not listed above, such as text written by a differently spelled helper,
      // throws IllegalArgumentException. That exception ends the reading Flow's current emission.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The inverse of __BackgroundColor_enumToString. A null string yields a null colour, and the
  // matching is case-sensitive: "BLUE_WHITE" maps, while "blue_white" throws.
  private BackgroundColor __BackgroundColor_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "BLUE": return BackgroundColor.BLUE;
      case "BLUE_WHITE": return BackgroundColor.BLUE_WHITE;
      case "PURPLE": return BackgroundColor.PURPLE;
      case "BROWN": return BackgroundColor.BROWN;
      case "GRAY": return BackgroundColor.GRAY;
      // Unknown colour text throws here, failing the whole read that met it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
