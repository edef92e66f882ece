/*
 * Defines the local Room database schema at version 9 and hands out the six DAO implementations
 * that read and write it. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper. The delegate creates, drops and validates the eleven entity tables and
 * passes lifecycle events on to the callbacks registered on the database. The same eleven table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing all of those lists together. DAO
 * instances are created lazily, once per database object, and each gets this object as its
 * database handle.
 */
package com.dratelin.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dratelin.data.daos.assignments.LocalLastQuestionDao;
import com.dratelin.data.daos.assignments.LocalLastQuestionDao_Impl;
import com.dratelin.data.daos.classactivities.LocalClassActivityDao;
import com.dratelin.data.daos.classactivities.LocalClassActivityDao_Impl;
import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.daos.mailbox.LocalMailboxDao_Impl;
import com.dratelin.data.daos.offlinevideos.LocalCoursesDao;
import com.dratelin.data.daos.offlinevideos.LocalCoursesDao_Impl;
import com.dratelin.data.daos.offlinevideos.LocalOfflineVideosDao;
import com.dratelin.data.daos.offlinevideos.LocalOfflineVideosDao_Impl;
import com.dratelin.data.daos.user.LocalUserDao;
import com.dratelin.data.daos.user.LocalUserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that fills in the Room hooks inherited through Database: the open helper
 * with its schema delegate, the invalidation tracker, bulk clearing, converter and auto-migration
 * metadata, and the DAO accessors. Its only own state is the cached DAO references. The live
 * connection is stored in the inherited mDatabase field once the helper opens the file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Cached DAO, null until localUserDao is first called. It is volatile so that the getter's
  // unsynchronized null check cannot see a reference to an object whose construction another
  // thread has not yet published. The five fields below follow the same rule, each with its own
  // getter.
  private volatile LocalUserDao _localUserDao;

  private volatile LocalMailboxDao _localMailboxDao;

  private volatile LocalLastQuestionDao _localLastQuestionDao;

  private volatile LocalOfflineVideosDao _localOfflineVideosDao;

  private volatile LocalCoursesDao _localCoursesDao;

  private volatile LocalClassActivityDao _localClassActivityDao;

  // Builds the SQLite open helper that Room uses for its connections. The RoomOpenHelper callback
  // decides, when the file is opened, whether to create the schema, migrate it or reject it. The
  // factory from the configuration builds the actual helper around that callback, so this method
  // does no database I/O itself.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 9 is the schema version compared with the one recorded in the file.
    // The two hash strings passed at the end of this expression let RoomOpenHelper check whether
    // an existing file matches this schema. The first of them is the same string that
    // createAllTables stores in room_master_table, and later opens compare the stored value with
    // these hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Creates every entity table plus room_master_table for a new file, and again after
      // dropAllTables during a destructive fallback. IF NOT EXISTS lets a statement run without
      // failing when its table is already there. It does not reshape an existing table whose
      // columns differ; onValidateSchema is what catches that case.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Names, SQL types and NOT NULL flags here must match the 134 entries built for User in
        // onValidateSchema. id is the sole primary key, so there is one row per id. Apart from id,
        // only userId, verifiedEmail and selected reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `userName` TEXT, `created` TEXT, `studentId` TEXT, `studentBehaviorId` TEXT, `modified` TEXT, `roleId` TEXT, `schoolId` TEXT, `mainAccountId` TEXT, `firstName` TEXT, `fatherName` TEXT, `grandFatherName` TEXT, `familyName` TEXT, `secondary` TEXT, `first` TEXT, `guardianId` TEXT, `fatherMobile` TEXT, `fatherNumber` TEXT, `motherMobile` TEXT, `dateOfBirth` TEXT, `placeOfBirth` TEXT, `placeOfBirthAr` TEXT, `address` TEXT, `phoneNumber` TEXT, `mobileNumber` TEXT, `emergencyNumberOne` TEXT, `emergencyNumberTwo` TEXT, `email` TEXT, `password` TEXT, `verifiedEmail` INTEGER NOT NULL, `emailTwo` TEXT, `livesWithParents` INTEGER, `siblingsCount` TEXT, `nationalityId` TEXT, `dobHijri` TEXT, `photoFileName` TEXT, `themeId` TEXT, `deleted` INTEGER, `statusId` TEXT, `lang` TEXT, `dateFormat` TEXT, `loginName` TEXT, `googleLoginToken` TEXT, `number` TEXT, `specialization` TEXT, `isValidNumber` INTEGER, `passportNumber` TEXT, `registrationNumber` TEXT, `oldSchoolId` TEXT, `gender` TEXT, `blockReports` INTEGER, `mawhibaId` TEXT, `pioneerId` TEXT, `cognitivePersonId` TEXT, `bio` TEXT, `facebookAccount` TEXT, `twitterAccount` TEXT, `googlePlusAccount` TEXT, `instagramAccount` TEXT, `linkedinAccount` TEXT, `mobileNumberTwo` TEXT, `educationalAdministration` TEXT, `externalSchool` TEXT, `tmpSectionId` TEXT, `levelPioneerId` TEXT, `sectionPioneerId` TEXT, `parentPioneerId` TEXT, `thumbDone` TEXT, `androidToken` TEXT, `iosToken` TEXT, `restrictLogin` INTEGER, `mawhibaProgramId` TEXT, `lastActivityDate` TEXT, `fakeData` INTEGER, `duplicated` INTEGER, `scholarshipNumber` TEXT, `allowNotification` INTEGER, `placeOfBirthCity` TEXT, `placeOfBirthCityOther` TEXT, `fatherWorkPlace` TEXT, `motherWorkPlace` TEXT, `fatherQualifications` TEXT, `motherQualifications` TEXT, `motherName` TEXT, `isUniversityAssociate` INTEGER, `hasSiblingsInSchools` INTEGER, `siblingNameInSchools` TEXT, `siblingLevelId` TEXT, `admissionLetter` TEXT, `guardianUniversityNumber` TEXT, `guardianUniversityAssociation` TEXT, `walkThrough` INTEGER, `insertionMethod` TEXT, `residenceCountry` TEXT, `motherNumber` TEXT, `erpUserId` TEXT, `backToRefererPage` INTEGER, `msGraphToken` TEXT, `allowThemeChange` TEXT, `acfCheck` INTEGER, `subRole` TEXT, `applicantDegree` TEXT, `applicantRecommendations` TEXT, `applicantGrade` TEXT, `applicantNotes` TEXT, `applicantRepaid` TEXT, `fullName` TEXT, `schoolName` TEXT, `timezone` TEXT, `imageUrl` TEXT, `image` TEXT, `profilePicture` TEXT, `absenceStatus` TEXT, `name` TEXT, `weakPassword` TEXT, `selected` INTEGER NOT NULL, `student_level_id` TEXT, `student_level_studentId` TEXT, `student_level_yearId` TEXT, `student_level_levelId` TEXT, `student_level_status` TEXT, `student_level_created` TEXT, `student_level_modified` TEXT, `score_info_userScore` TEXT, `score_info_currentCardTitle` TEXT, `score_info_currentCardColor` TEXT, `score_info_userRatio` REAL, `score_info_classIndex` INTEGER, `score_info_classTitle` TEXT, `score_info_classColor` TEXT, `score_info_uiScore` INTEGER, `current_semester_yearId` TEXT, `current_semester_semesterId` TEXT, PRIMARY KEY(`id`))");
        // checked and selected are INTEGER NOT NULL, so every row must carry a value for both; id
        // is the only key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipient_user` (`id` TEXT NOT NULL, `schoolId` TEXT, `title` TEXT, `checked` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is examId alone, not questionId or userId, so the table can hold at most one row
        // per exam. Rows for two different users with the same examId cannot both exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_last_question` (`questionId` TEXT NOT NULL, `userId` TEXT NOT NULL, `examId` TEXT NOT NULL, `questionNumber` TEXT NOT NULL, PRIMARY KEY(`examId`))");
        // Counters and flags such as likesCount, views, fileSize and isTakeTest are NOT NULL. Only
        // selectedSubAttachmentPosition and isSaved are INTEGER columns that may hold NULL. The
        // sixty columns here are mirrored one for one by the offline_video map in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_video` (`id` TEXT NOT NULL, `originalFilename` TEXT, `attachmentTitle` TEXT, `contentCode` TEXT, `assessmentId` TEXT, `contentType` TEXT, `attachmentType` TEXT, `type` TEXT, `teacherFullName` TEXT, `schoolName` TEXT, `courseTitle` TEXT, `sectionName` TEXT, `title` TEXT, `grade` TEXT, `levelTitle` TEXT, `likesCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `views` INTEGER NOT NULL, `understandCount` INTEGER NOT NULL, `created` TEXT, `publishDate` TEXT, `userId` TEXT, `description` TEXT, `courseId` TEXT, `totalReactions` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `understand` INTEGER NOT NULL, `rate` TEXT, `imgUrl` TEXT, `isRated` INTEGER NOT NULL, `isRate` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `blockMessage` TEXT, `imageUrl` TEXT, `attachmentUrl` TEXT, `thumbnail` TEXT, `myRate` TEXT, `streamUrl` TEXT, `fullName` TEXT, `allowDownload` TEXT, `backgroundColor` TEXT, `coverImgUrl` TEXT, `comments` TEXT, `isDetailsExpanded` INTEGER NOT NULL, `uri` TEXT, `fileSize` INTEGER NOT NULL, `courseTitleEng` TEXT, `courseTitleAra` TEXT, `videoDurationAra` TEXT, `videoDurationEng` TEXT, `subAttachment` TEXT, `hasMultiAttachment` INTEGER NOT NULL, `selectedSubAttachmentPosition` INTEGER, `isSaved` INTEGER, `roleId` TEXT, `read` INTEGER NOT NULL, `fullScreenProgress` INTEGER NOT NULL, `isTakeTest` INTEGER NOT NULL, `considerWatched` TEXT, PRIMARY KEY(`id`))");
        // Keyed by courseId with two nullable title columns. It is a separate table from
        // courses_new below; the two share a key column name, but no foreign key links them
        // anywhere in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`courseId` TEXT NOT NULL, `courseTitleAra` TEXT, `courseTitleEng` TEXT, PRIMARY KEY(`courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students_group` (`id` TEXT NOT NULL, `title` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mailbox_school` (`id` TEXT NOT NULL, `title` TEXT, `schoolUsers` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mailbox_role` (`id` TEXT NOT NULL, `prefix` TEXT, `title` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // title is declared before id here. Column order in the CREATE statement does not matter
        // to onValidateSchema, which compares columns by name through a map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mailbox_child` (`title` TEXT, `id` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_activities` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `status` TEXT, `created` TEXT, `courseId` TEXT, `startActivity` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
        // Unlike the tables keyed on id, this one has a nullable id that is not part of the key.
        // courseId is the primary key, so rows are unique per courseId while id may be NULL or
        // repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `courses_new` (`id` TEXT, `courseTitle` TEXT, `courseId` TEXT NOT NULL, `courseIcon` TEXT, `teacherUserId` TEXT, `fullName` TEXT, `teacherImage` TEXT, `lectureId` TEXT, `progress` INTEGER, `selected` INTEGER NOT NULL, `levelTitle` TEXT, `classActivities` TEXT, `gradeId` TEXT, `subject` TEXT, `isCoTeacher` INTEGER NOT NULL, `allowContent` INTEGER, `allowAssessment` INTEGER, `allowExam` INTEGER, `allowManageLecture` INTEGER, `allowGradeManagement` INTEGER, `allowHomework` INTEGER, `allowPreparation` INTEGER, `allowVcr` INTEGER, PRIMARY KEY(`courseId`))");
        // Bookkeeping table that RoomOpenHelper reads on later opens to check the stored identity
        // hash. It is not an entity table, so dropAllTables, clearAllTables and the invalidation
        // tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed id 42 keeps this table at a single row. Running
        // createAllTables again overwrites the hash instead of adding a second entry.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9f68a2a15c6135db835ad6755d212f1')");
      }

      // Drops the eleven entity tables when Room falls back to destructive migration, then
      // notifies each registered callback through onDestructiveMigration. room_master_table is
      // kept, and the schema is rebuilt afterwards through createAllTables. Every existing row in
      // these tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order carries no dependency. IF EXISTS
        // keeps a step from failing when a table is missing, for example in a file from a schema
        // that never had it.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `recipient_user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_last_question`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_video`");
        _db.execSQL("DROP TABLE IF EXISTS `course`");
        _db.execSQL("DROP TABLE IF EXISTS `students_group`");
        _db.execSQL("DROP TABLE IF EXISTS `mailbox_school`");
        _db.execSQL("DROP TABLE IF EXISTS `mailbox_role`");
        _db.execSQL("DROP TABLE IF EXISTS `mailbox_child`");
        _db.execSQL("DROP TABLE IF EXISTS `class_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `courses_new`");
        // The null check covers a database configured without callbacks. The indexed loop then
        // calls each callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once the tables and identity row exist in a brand-new file, letting each registered
      // callback seed or inspect it. It is not reached for a file that already existed and only
      // opens normally.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on each open once creation or migration and validation have succeeded. The
      // connection is stored and the invalidation tracker is bound to it before any user callback
      // runs. That way a callback that queries or writes through this database finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field that the database class consults to know it
        // is open and which connection to use.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so it can record changes to the
        // tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any sync triggers Room keeps for full-text-search
      // tables, so migration SQL can alter tables without those triggers firing. This schema
      // creates no FTS table, which is why onPostMigrate below has nothing to recreate.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks, table by table, that the file's real structure matches what the entities expect,
      // for instance after a migration. Each block builds the expected TableInfo, reads the actual
      // one with TableInfo.read and returns at the first mismatch. A report therefore names one
      // table even when several differ. A false result makes Room refuse to use the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Keyed by column name, so the comparison does not depend on declaration order. The
        // initial capacity of 134 equals the number of puts below, so the map is sized up front.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(134);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (0 for non-key columns), the default value and where the expectation
        // comes from. For id, TEXT, true and 1 match `id` TEXT NOT NULL with PRIMARY KEY(`id`) in
        // createAllTables. No column in this schema declares a default, hence null throughout.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("studentBehaviorId", new TableInfo.Column("studentBehaviorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolId", new TableInfo.Column("schoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mainAccountId", new TableInfo.Column("mainAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("grandFatherName", new TableInfo.Column("grandFatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("secondary", new TableInfo.Column("secondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("guardianId", new TableInfo.Column("guardianId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fatherMobile", new TableInfo.Column("fatherMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fatherNumber", new TableInfo.Column("fatherNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("motherMobile", new TableInfo.Column("motherMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("placeOfBirth", new TableInfo.Column("placeOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("placeOfBirthAr", new TableInfo.Column("placeOfBirthAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emergencyNumberOne", new TableInfo.Column("emergencyNumberOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emergencyNumberTwo", new TableInfo.Column("emergencyNumberTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One of the four User columns with the NOT NULL flag set, along with id, userId and
        // selected. If a migrated file stored verifiedEmail without NOT NULL, the column read back
        // would have the flag false. equals would then fail and the User report would be returned.
        _columnsUser.put("verifiedEmail", new TableInfo.Column("verifiedEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailTwo", new TableInfo.Column("emailTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("livesWithParents", new TableInfo.Column("livesWithParents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("siblingsCount", new TableInfo.Column("siblingsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nationalityId", new TableInfo.Column("nationalityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dobHijri", new TableInfo.Column("dobHijri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photoFileName", new TableInfo.Column("photoFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("themeId", new TableInfo.Column("themeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("statusId", new TableInfo.Column("statusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loginName", new TableInfo.Column("loginName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("googleLoginToken", new TableInfo.Column("googleLoginToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("specialization", new TableInfo.Column("specialization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isValidNumber", new TableInfo.Column("isValidNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("passportNumber", new TableInfo.Column("passportNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("oldSchoolId", new TableInfo.Column("oldSchoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("blockReports", new TableInfo.Column("blockReports", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mawhibaId", new TableInfo.Column("mawhibaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pioneerId", new TableInfo.Column("pioneerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cognitivePersonId", new TableInfo.Column("cognitivePersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("facebookAccount", new TableInfo.Column("facebookAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("twitterAccount", new TableInfo.Column("twitterAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("googlePlusAccount", new TableInfo.Column("googlePlusAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("instagramAccount", new TableInfo.Column("instagramAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("linkedinAccount", new TableInfo.Column("linkedinAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileNumberTwo", new TableInfo.Column("mobileNumberTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("educationalAdministration", new TableInfo.Column("educationalAdministration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("externalSchool", new TableInfo.Column("externalSchool", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tmpSectionId", new TableInfo.Column("tmpSectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("levelPioneerId", new TableInfo.Column("levelPioneerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sectionPioneerId", new TableInfo.Column("sectionPioneerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("parentPioneerId", new TableInfo.Column("parentPioneerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("thumbDone", new TableInfo.Column("thumbDone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("androidToken", new TableInfo.Column("androidToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iosToken", new TableInfo.Column("iosToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("restrictLogin", new TableInfo.Column("restrictLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mawhibaProgramId", new TableInfo.Column("mawhibaProgramId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastActivityDate", new TableInfo.Column("lastActivityDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fakeData", new TableInfo.Column("fakeData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("duplicated", new TableInfo.Column("duplicated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("scholarshipNumber", new TableInfo.Column("scholarshipNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("allowNotification", new TableInfo.Column("allowNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("placeOfBirthCity", new TableInfo.Column("placeOfBirthCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("placeOfBirthCityOther", new TableInfo.Column("placeOfBirthCityOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fatherWorkPlace", new TableInfo.Column("fatherWorkPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("motherWorkPlace", new TableInfo.Column("motherWorkPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fatherQualifications", new TableInfo.Column("fatherQualifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("motherQualifications", new TableInfo.Column("motherQualifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("motherName", new TableInfo.Column("motherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isUniversityAssociate", new TableInfo.Column("isUniversityAssociate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasSiblingsInSchools", new TableInfo.Column("hasSiblingsInSchools", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("siblingNameInSchools", new TableInfo.Column("siblingNameInSchools", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("siblingLevelId", new TableInfo.Column("siblingLevelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("admissionLetter", new TableInfo.Column("admissionLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("guardianUniversityNumber", new TableInfo.Column("guardianUniversityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("guardianUniversityAssociation", new TableInfo.Column("guardianUniversityAssociation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("walkThrough", new TableInfo.Column("walkThrough", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("insertionMethod", new TableInfo.Column("insertionMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("residenceCountry", new TableInfo.Column("residenceCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("motherNumber", new TableInfo.Column("motherNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("erpUserId", new TableInfo.Column("erpUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("backToRefererPage", new TableInfo.Column("backToRefererPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("msGraphToken", new TableInfo.Column("msGraphToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("allowThemeChange", new TableInfo.Column("allowThemeChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acfCheck", new TableInfo.Column("acfCheck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subRole", new TableInfo.Column("subRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("applicantDegree", new TableInfo.Column("applicantDegree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("applicantRecommendations", new TableInfo.Column("applicantRecommendations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("applicantGrade", new TableInfo.Column("applicantGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("applicantNotes", new TableInfo.Column("applicantNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("applicantRepaid", new TableInfo.Column("applicantRepaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("absenceStatus", new TableInfo.Column("absenceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weakPassword", new TableInfo.Column("weakPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The student_level_, score_info_ and current_semester_ prefixes are part of each column's
        // SQL name. Renaming one of them means changing the CREATE statement, this map and,
        // through a migration, the stored table together.
        _columnsUser.put("student_level_id", new TableInfo.Column("student_level_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_level_studentId", new TableInfo.Column("student_level_studentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_level_yearId", new TableInfo.Column("student_level_yearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_level_levelId", new TableInfo.Column("student_level_levelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_level_status", new TableInfo.Column("student_level_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_level_created", new TableInfo.Column("student_level_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_level_modified", new TableInfo.Column("student_level_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_userScore", new TableInfo.Column("score_info_userScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_currentCardTitle", new TableInfo.Column("score_info_currentCardTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_currentCardColor", new TableInfo.Column("score_info_currentCardColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only REAL column in User. Declaring it INTEGER in a migration would count as a
        // mismatch here, even though SQLite's flexible typing would still store values in it.
        _columnsUser.put("score_info_userRatio", new TableInfo.Column("score_info_userRatio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_classIndex", new TableInfo.Column("score_info_classIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_classTitle", new TableInfo.Column("score_info_classTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_classColor", new TableInfo.Column("score_info_classColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score_info_uiScore", new TableInfo.Column("score_info_uiScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("current_semester_yearId", new TableInfo.Column("current_semester_yearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("current_semester_semesterId", new TableInfo.Column("current_semester_semesterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the entity expects no foreign keys and no indices. An index that a
        // migration added to User would show up in the structure read back and fail the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the open file's own description of the User table. A missing table comes back with
        // no columns and cannot equal the expected structure.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          // The message pairs the table name with its entity class and prints the expected and
          // found structures one after the other. That is where a maintainer compares column by
          // column after a failed migration.
          return new RoomOpenHelper.ValidationResult(false, "User(com.dratelin.data.models.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Five entries for five SQL columns. Tracing checked: the CREATE statement says INTEGER
        // NOT NULL with no key clause, so the expected column is ("checked", "INTEGER", true, 0).
        // Only id carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsRecipientUser = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipientUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipientUser.put("schoolId", new TableInfo.Column("schoolId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipientUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipientUser.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipientUser.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipientUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipientUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipientUser = new TableInfo("recipient_user", _columnsRecipientUser, _foreignKeysRecipientUser, _indicesRecipientUser);
        final TableInfo _existingRecipientUser = TableInfo.read(_db, "recipient_user");
        if (! _infoRecipientUser.equals(_existingRecipientUser)) {
          return new RoomOpenHelper.ValidationResult(false, "recipient_user(com.dratelin.data.models.mailbox.RecipientByRole).\n"
                  + " Expected:\n" + _infoRecipientUser + "\n"
                  + " Found:\n" + _existingRecipientUser);
        }
        // All four columns are NOT NULL, and examId alone has key position 1, matching PRIMARY
        // KEY(`examId`). A compound key would give its columns positions 1 and 2, and the CREATE
        // statement and a migration would have to match that.
        final HashMap<String, TableInfo.Column> _columnsUserLastQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsUserLastQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLastQuestion.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLastQuestion.put("examId", new TableInfo.Column("examId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLastQuestion.put("questionNumber", new TableInfo.Column("questionNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLastQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLastQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLastQuestion = new TableInfo("user_last_question", _columnsUserLastQuestion, _foreignKeysUserLastQuestion, _indicesUserLastQuestion);
        final TableInfo _existingUserLastQuestion = TableInfo.read(_db, "user_last_question");
        if (! _infoUserLastQuestion.equals(_existingUserLastQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "user_last_question(com.dratelin.data.models.assignments.UserLastQuestion).\n"
                  + " Expected:\n" + _infoUserLastQuestion + "\n"
                  + " Found:\n" + _existingUserLastQuestion);
        }
        // Sized for the sixty offline_video columns. Among its INTEGER columns, those created NOT
        // NULL carry true here. The two nullable ones, selectedSubAttachmentPosition and isSaved,
        // carry false.
        final HashMap<String, TableInfo.Column> _columnsOfflineVideo = new HashMap<String, TableInfo.Column>(60);
        _columnsOfflineVideo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("originalFilename", new TableInfo.Column("originalFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("attachmentTitle", new TableInfo.Column("attachmentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("contentCode", new TableInfo.Column("contentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("assessmentId", new TableInfo.Column("assessmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("attachmentType", new TableInfo.Column("attachmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("teacherFullName", new TableInfo.Column("teacherFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("levelTitle", new TableInfo.Column("levelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("understandCount", new TableInfo.Column("understandCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("totalReactions", new TableInfo.Column("totalReactions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("understand", new TableInfo.Column("understand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("isRated", new TableInfo.Column("isRated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("isRate", new TableInfo.Column("isRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("blockMessage", new TableInfo.Column("blockMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("attachmentUrl", new TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("myRate", new TableInfo.Column("myRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("allowDownload", new TableInfo.Column("allowDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("coverImgUrl", new TableInfo.Column("coverImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("isDetailsExpanded", new TableInfo.Column("isDetailsExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("courseTitleEng", new TableInfo.Column("courseTitleEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("courseTitleAra", new TableInfo.Column("courseTitleAra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("videoDurationAra", new TableInfo.Column("videoDurationAra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("videoDurationEng", new TableInfo.Column("videoDurationEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("subAttachment", new TableInfo.Column("subAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("hasMultiAttachment", new TableInfo.Column("hasMultiAttachment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("selectedSubAttachmentPosition", new TableInfo.Column("selectedSubAttachmentPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("fullScreenProgress", new TableInfo.Column("fullScreenProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("isTakeTest", new TableInfo.Column("isTakeTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineVideo.put("considerWatched", new TableInfo.Column("considerWatched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineVideo = new TableInfo("offline_video", _columnsOfflineVideo, _foreignKeysOfflineVideo, _indicesOfflineVideo);
        final TableInfo _existingOfflineVideo = TableInfo.read(_db, "offline_video");
        if (! _infoOfflineVideo.equals(_existingOfflineVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_video(com.dratelin.data.models.digitallibrary.Attachment).\n"
                  + " Expected:\n" + _infoOfflineVideo + "\n"
                  + " Found:\n" + _existingOfflineVideo);
        }
        // Three columns keyed on courseId. This block checks the table named course against its
        // own entity class, separately from the courses_new check further down, even though both
        // key on courseId.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(3);
        _columnsCourse.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseTitleAra", new TableInfo.Column("courseTitleAra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseTitleEng", new TableInfo.Column("courseTitleEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(_db, "course");
        if (! _infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "course(com.dratelin.data.models.offlineVideos.Course).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // Apart from the key id, selected is the only column that rejects NULL; title may be
        // empty.
        final HashMap<String, TableInfo.Column> _columnsStudentsGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsStudentsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentsGroup.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentsGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentsGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentsGroup = new TableInfo("students_group", _columnsStudentsGroup, _foreignKeysStudentsGroup, _indicesStudentsGroup);
        final TableInfo _existingStudentsGroup = TableInfo.read(_db, "students_group");
        if (! _infoStudentsGroup.equals(_existingStudentsGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "students_group(com.dratelin.data.models.mailbox.StudentGroup).\n"
                  + " Expected:\n" + _infoStudentsGroup + "\n"
                  + " Found:\n" + _existingStudentsGroup);
        }
        // schoolUsers is one nullable TEXT column. Whatever the entity keeps there is stored as a
        // single text value, since no related table is declared.
        final HashMap<String, TableInfo.Column> _columnsMailboxSchool = new HashMap<String, TableInfo.Column>(4);
        _columnsMailboxSchool.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSchool.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSchool.put("schoolUsers", new TableInfo.Column("schoolUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSchool.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxSchool = new TableInfo("mailbox_school", _columnsMailboxSchool, _foreignKeysMailboxSchool, _indicesMailboxSchool);
        final TableInfo _existingMailboxSchool = TableInfo.read(_db, "mailbox_school");
        if (! _infoMailboxSchool.equals(_existingMailboxSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "mailbox_school(com.dratelin.data.models.mailbox.School).\n"
                  + " Expected:\n" + _infoMailboxSchool + "\n"
                  + " Found:\n" + _existingMailboxSchool);
        }
        // Expected structure for mailbox_role: key id, nullable prefix and title, and NOT NULL
        // selected, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMailboxRole = new HashMap<String, TableInfo.Column>(4);
        _columnsMailboxRole.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxRole.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxRole.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxRole.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxRole = new TableInfo("mailbox_role", _columnsMailboxRole, _foreignKeysMailboxRole, _indicesMailboxRole);
        final TableInfo _existingMailboxRole = TableInfo.read(_db, "mailbox_role");
        if (! _infoMailboxRole.equals(_existingMailboxRole)) {
          return new RoomOpenHelper.ValidationResult(false, "mailbox_role(com.dratelin.data.models.mailbox.Role).\n"
                  + " Expected:\n" + _infoMailboxRole + "\n"
                  + " Found:\n" + _existingMailboxRole);
        }
        // Expected structure for mailbox_child: nullable title, key id and NOT NULL selected. The
        // puts follow the CREATE statement's order, but lookup is by name.
        final HashMap<String, TableInfo.Column> _columnsMailboxChild = new HashMap<String, TableInfo.Column>(3);
        _columnsMailboxChild.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxChild.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxChild.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxChild = new TableInfo("mailbox_child", _columnsMailboxChild, _foreignKeysMailboxChild, _indicesMailboxChild);
        final TableInfo _existingMailboxChild = TableInfo.read(_db, "mailbox_child");
        if (! _infoMailboxChild.equals(_existingMailboxChild)) {
          return new RoomOpenHelper.ValidationResult(false, "mailbox_child(com.dratelin.data.models.mailbox.Child).\n"
                  + " Expected:\n" + _infoMailboxChild + "\n"
                  + " Found:\n" + _existingMailboxChild);
        }
        // Besides the key, all seven columns are nullable TEXT. questions and startActivity each
        // hold one text value per row, with no child table declared.
        final HashMap<String, TableInfo.Column> _columnsClassActivities = new HashMap<String, TableInfo.Column>(8);
        _columnsClassActivities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("startActivity", new TableInfo.Column("startActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassActivities.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassActivities = new TableInfo("class_activities", _columnsClassActivities, _foreignKeysClassActivities, _indicesClassActivities);
        final TableInfo _existingClassActivities = TableInfo.read(_db, "class_activities");
        if (! _infoClassActivities.equals(_existingClassActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "class_activities(com.dratelin.data.models.pakistanclicker.ClassActivity).\n"
                  + " Expected:\n" + _infoClassActivities + "\n"
                  + " Found:\n" + _existingClassActivities);
        }
        final HashMap<String, TableInfo.Column> _columnsCoursesNew = new HashMap<String, TableInfo.Column>(23);
        // id gets false and key position 0, while courseId gets true and 1. This is the reverse of
        // the tables keyed on id, and a migration that mixed them up would fail this check.
        _columnsCoursesNew.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("courseIcon", new TableInfo.Column("courseIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("teacherUserId", new TableInfo.Column("teacherUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("teacherImage", new TableInfo.Column("teacherImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("lectureId", new TableInfo.Column("lectureId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("levelTitle", new TableInfo.Column("levelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("classActivities", new TableInfo.Column("classActivities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isCoTeacher and selected are the only NOT NULL INTEGER columns in courses_new. progress
        // and the eight allow flags may hold NULL.
        _columnsCoursesNew.put("isCoTeacher", new TableInfo.Column("isCoTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowContent", new TableInfo.Column("allowContent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowAssessment", new TableInfo.Column("allowAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowExam", new TableInfo.Column("allowExam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowManageLecture", new TableInfo.Column("allowManageLecture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowGradeManagement", new TableInfo.Column("allowGradeManagement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowHomework", new TableInfo.Column("allowHomework", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowPreparation", new TableInfo.Column("allowPreparation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesNew.put("allowVcr", new TableInfo.Column("allowVcr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoursesNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoursesNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoursesNew = new TableInfo("courses_new", _columnsCoursesNew, _foreignKeysCoursesNew, _indicesCoursesNew);
        final TableInfo _existingCoursesNew = TableInfo.read(_db, "courses_new");
        if (! _infoCoursesNew.equals(_existingCoursesNew)) {
          return new RoomOpenHelper.ValidationResult(false, "courses_new(com.dratelin.data.models.courses.Course).\n"
                  + " Expected:\n" + _infoCoursesNew + "\n"
                  + " Found:\n" + _existingCoursesNew);
        }
        // Reached only when all eleven tables match; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to restore after migration, since the triggers that onPreMigrate removes are never
      // created by this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e9f68a2a15c6135db835ad6755d212f1", "599c7abde21c483622f7e8d2e387f946");
    // The helper opens the file named in the configuration. A null name gives an in-memory
    // database driven by the same callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite implementation underneath comes from the factory in the configuration, so it can
    // be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the tables whose changes observers can watch. Both maps are empty because the schema
  // declares no FTS shadow tables and no views. Changes to a table left out of the name list would
  // not reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","recipient_user","user_last_question","offline_video","course","students_group","mailbox_school","mailbox_role","mailbox_child","class_activities","courses_new");
  }

  // Empties every entity table but keeps their structure and the identity row. The deletes run as
  // one transaction, followed by a checkpoint and VACUUM to reclaim file space.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, because eleven deletes and a VACUUM can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database class, not the raw connection, so Room's
      // own transaction handling stays in step. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete, so a failure leaves no table partly
      // cleared by this call.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `recipient_user`");
      _db.execSQL("DELETE FROM `user_last_question`");
      _db.execSQL("DELETE FROM `offline_video`");
      _db.execSQL("DELETE FROM `course`");
      _db.execSQL("DELETE FROM `students_group`");
      _db.execSQL("DELETE FROM `mailbox_school`");
      _db.execSQL("DELETE FROM `mailbox_role`");
      _db.execSQL("DELETE FROM `mailbox_child`");
      _db.execSQL("DELETE FROM `class_activities`");
      _db.execSQL("DELETE FROM `courses_new`");
      super.setTransactionSuccessful();
    } finally {
      // Runs after success and after an exception alike, committing or rolling back, and the
      // checkpoint and VACUUM below follow in both cases.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content into the main file before VACUUM rebuilds
      // it. The returned cursor matters only for that side effect, so it is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. The tables are empty either way; only the file size
      // differs.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room checks
  // this map against the converters supplied in the builder configuration and reports a required
  // one that is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalUserDao.class, LocalUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalMailboxDao.class, LocalMailboxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalLastQuestionDao.class, LocalLastQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalOfflineVideosDao.class, LocalOfflineVideosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalCoursesDao.class, LocalCoursesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalClassActivityDao.class, LocalClassActivityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration here needs a spec class, so the returned set is empty and nothing has
  // to be registered for it in the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Moving a file from an older version to 9 therefore depends on
  // Migration objects supplied in the builder configuration or on destructive fallback through
  // dropAllTables. With neither, Room fails the open.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments gives an empty fixed-size list, so a caller cannot add
    // entries to it.
    return Arrays.asList();
  }

  // Creates the user DAO on first use with double-checked locking. The volatile read lets later
  // calls skip the lock. The second null check inside the lock stops two threads that both saw
  // null from building separate instances.
  @Override
  public LocalUserDao localUserDao() {
    if (_localUserDao != null) {
      return _localUserDao;
    } else {
      // All six getters lock on this same object, so a first call to any getter may briefly wait
      // while another DAO is being built.
      synchronized(this) {
        if(_localUserDao == null) {
          // The DAO is given this database as its handle, so its queries run on the connection
          // this class opens.
          _localUserDao = new LocalUserDao_Impl(this);
        }
        // Reading the field again inside the lock returns the single shared instance, whichever
        // thread created it.
        return _localUserDao;
      }
    }
  }

  // Same lazy, locked creation as localUserDao, for the mailbox DAO. The instance lives as long as
  // this database object.
  @Override
  public LocalMailboxDao localMailboxDao() {
    if (_localMailboxDao != null) {
      return _localMailboxDao;
    } else {
      synchronized(this) {
        if(_localMailboxDao == null) {
          _localMailboxDao = new LocalMailboxDao_Impl(this);
        }
        return _localMailboxDao;
      }
    }
  }

  // Lazily creates the last-question DAO under the shared lock; repeated calls return the cached
  // instance from the volatile field.
  @Override
  public LocalLastQuestionDao localLastQuestionDao() {
    if (_localLastQuestionDao != null) {
      return _localLastQuestionDao;
    } else {
      synchronized(this) {
        if(_localLastQuestionDao == null) {
          _localLastQuestionDao = new LocalLastQuestionDao_Impl(this);
        }
        return _localLastQuestionDao;
      }
    }
  }

  // Lazily creates the offline-videos DAO. Only the first caller, or two racing first callers
  // serialized by the lock, pays the construction cost.
  @Override
  public LocalOfflineVideosDao localOfflineVideosDao() {
    if (_localOfflineVideosDao != null) {
      return _localOfflineVideosDao;
    } else {
      synchronized(this) {
        if(_localOfflineVideosDao == null) {
          _localOfflineVideosDao = new LocalOfflineVideosDao_Impl(this);
        }
        return _localOfflineVideosDao;
      }
    }
  }

  // Lazily creates the courses DAO with the same volatile field and double check. No other code
  // here resets the field, so it stays cached.
  @Override
  public LocalCoursesDao localCoursesDao() {
    if (_localCoursesDao != null) {
      return _localCoursesDao;
    } else {
      synchronized(this) {
        if(_localCoursesDao == null) {
          _localCoursesDao = new LocalCoursesDao_Impl(this);
        }
        return _localCoursesDao;
      }
    }
  }

  // Lazily creates the class-activity DAO, the last of the six accessors, using the same pattern
  // and the same lock on this database.
  @Override
  public LocalClassActivityDao localClassActivityDao() {
    if (_localClassActivityDao != null) {
      return _localClassActivityDao;
    } else {
      synchronized(this) {
        if(_localClassActivityDao == null) {
          _localClassActivityDao = new LocalClassActivityDao_Impl(this);
        }
        return _localClassActivityDao;
      }
    }
  }
}
