/*
 * Stores the cached user in SQLite through Room and reads it back. A User goes in through the
 * insertion adapter, which fills the 134 placeholders of one INSERT OR REPLACE, in column order,
 * inside a transaction. deleteAllData empties the table with one reused DELETE statement.
 * getCurrentUser turns SELECT * into a Flow that maps each cursor row back into a User. The
 * database handle, the adapter, the DELETE statement and the role converter are built once in the
 * constructor and shared by every call. Booleans are stored as 0/1, the absence status as its enum
 * name, and the role through UserRoleConverter.
 */
package com.dratelin.data.daos.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratelin.data.database.converters.UserRoleConverter;
import com.dratelin.data.models.score.ScoreInfo;
import com.dratelin.data.models.user.AbsenceStatus;
import com.dratelin.data.models.user.CurrentSemester;
import com.dratelin.data.models.user.StudentLevel;
import com.dratelin.data.models.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LocalUserDao over the User table. The embedded student_level_,
 * score_info_ and current_semester_ columns are spread from and gathered into their objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUserDao_Impl implements LocalUserDao {
  // Database that every operation here runs against. It is also handed to the insertion adapter
  // and the shared DELETE, so writes made by insert and deleteAllData reach the same database
  // whose table changes getCurrentUser observes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and fills it through bind. It is built once so the
  // compiled statement can be reused across inserts instead of being prepared on each call.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // DELETE statement shared between calls. acquire hands out the cached compiled statement when it
  // is free, and each use must be followed by release, or later callers are given a freshly
  // prepared statement instead of the cached one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // One converter instance serves both directions: fromRole when binding placeholder 8, and toRole
  // when reading the roleId column. The stored text is therefore produced and interpreted by the
  // same class.
  private final UserRoleConverter __userRoleConverter = new UserRoleConverter();

  // Builds the reusable statements up front. No SQL runs here, because createQuery is only asked
  // for its text when a statement is first acquired.
  public LocalUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter used by insert. createQuery supplies the SQL, and bind copies one User into the
    // placeholders before each execution.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a primary or
        // unique key and then insert this one, which carries out the REPLACE conflict strategy
        // declared on LocalUserDao. The column list and the ? list both hold 134 entries, and the
        // Nth ? receives the value bound at index N. A column added here therefore needs a
        // matching ? and a bind at the same position.
        return "INSERT OR REPLACE INTO `User` (`id`,`userId`,`userName`,`created`,`studentId`,`studentBehaviorId`,`modified`,`roleId`,`schoolId`,`mainAccountId`,`firstName`,`fatherName`,`grandFatherName`,`familyName`,`secondary`,`first`,`guardianId`,`fatherMobile`,`fatherNumber`,`motherMobile`,`dateOfBirth`,`placeOfBirth`,`placeOfBirthAr`,`address`,`phoneNumber`,`mobileNumber`,`emergencyNumberOne`,`emergencyNumberTwo`,`email`,`password`,`verifiedEmail`,`emailTwo`,`livesWithParents`,`siblingsCount`,`nationalityId`,`dobHijri`,`photoFileName`,`themeId`,`deleted`,`statusId`,`lang`,`dateFormat`,`loginName`,`googleLoginToken`,`number`,`specialization`,`isValidNumber`,`passportNumber`,`registrationNumber`,`oldSchoolId`,`gender`,`blockReports`,`mawhibaId`,`pioneerId`,`cognitivePersonId`,`bio`,`facebookAccount`,`twitterAccount`,`googlePlusAccount`,`instagramAccount`,`linkedinAccount`,`mobileNumberTwo`,`educationalAdministration`,`externalSchool`,`tmpSectionId`,`levelPioneerId`,`sectionPioneerId`,`parentPioneerId`,`thumbDone`,`androidToken`,`iosToken`,`restrictLogin`,`mawhibaProgramId`,`lastActivityDate`,`fakeData`,`duplicated`,`scholarshipNumber`,`allowNotification`,`placeOfBirthCity`,`placeOfBirthCityOther`,`fatherWorkPlace`,`motherWorkPlace`,`fatherQualifications`,`motherQualifications`,`motherName`,`isUniversityAssociate`,`hasSiblingsInSchools`,`siblingNameInSchools`,`siblingLevelId`,`admissionLetter`,`guardianUniversityNumber`,`guardianUniversityAssociation`,`walkThrough`,`insertionMethod`,`residenceCountry`,`motherNumber`,`erpUserId`,`backToRefererPage`,`msGraphToken`,`allowThemeChange`,`acfCheck`,`subRole`,`applicantDegree`,`applicantRecommendations`,`applicantGrade`,`applicantNotes`,`applicantRepaid`,`fullName`,`schoolName`,`timezone`,`imageUrl`,`image`,`profilePicture`,`absenceStatus`,`name`,`weakPassword`,`selected`,`student_level_id`,`student_level_studentId`,`student_level_yearId`,`student_level_levelId`,`student_level_status`,`student_level_created`,`student_level_modified`,`score_info_userScore`,`score_info_currentCardTitle`,`score_info_currentCardColor`,`score_info_userRatio`,`score_info_classIndex`,`score_info_classTitle`,`score_info_classColor`,`score_info_uiScore`,`current_semester_yearId`,`current_semester_semesterId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one User into the statement, where index N is the Nth name in the column list. For
      // example, id is 1, roleId 8, verifiedEmail 31 and selected 117; the StudentLevel block is
      // 118 to 124, ScoreInfo 125 to 132 and CurrentSemester 133 to 134. Every index is bound on
      // every path through this method, so no value from a previous insert can stay attached to a
      // placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
      // A null id is written as SQL NULL rather than left unbound, so the placeholder never keeps
      // an older value. The isNull check in getCurrentUser turns that NULL back into null.
      if (value.getId() == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, value.getId());
      }
      // Same null-to-NULL rule as id. Strings pass through bindString unchanged, with no trimming
      // or parsing.
      if (value.getUserId() == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, value.getUserId());
      }
      if (value.getUserName() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.getUserName());
      }
      // created is stored as the text it holds, and modified at 7 the same way. Nothing here
      // parses or normalises a date, so the format is whatever the User carries, and the identical
      // text comes back on read.
      if (value.getCreated() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, value.getCreated());
      }
      if (value.getStudentId() == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, value.getStudentId());
      }
      if (value.getStudentBehaviorId() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getStudentBehaviorId());
      }
      if (value.getModified() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, value.getModified());
      }
      // roleId is converted to text by the converter before binding. If fromRole returns null,
      // placeholder 8 is bound NULL. For the role to come back, toRole in getCurrentUser must
      // accept the same text.
      final String _tmp_8 = __userRoleConverter.fromRole(value.getRoleId());
      if (_tmp_8 == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmp_8);
      }
      // From here up to password at placeholder 30, every field is a nullable String bound with
      // the same two-branch pattern: NULL for null, otherwise the text.
      if (value.getSchoolId() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, value.getSchoolId());
      }
      if (value.getMainAccountId() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, value.getMainAccountId());
      }
      if (value.getFirstName() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, value.getFirstName());
      }
      if (value.getFatherName() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, value.getFatherName());
      }
      if (value.getGrandFatherName() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, value.getGrandFatherName());
      }
      if (value.getFamilyName() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, value.getFamilyName());
      }
      if (value.getSecondary() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, value.getSecondary());
      }
      if (value.getFirst() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, value.getFirst());
      }
      if (value.getGuardianId() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, value.getGuardianId());
      }
      if (value.getFatherMobile() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, value.getFatherMobile());
      }
      if (value.getFatherNumber() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, value.getFatherNumber());
      }
      if (value.getMotherMobile() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, value.getMotherMobile());
      }
      // The birth date is bound as raw text, like created. Its Hijri counterpart at 36 is a
      // separate column, and neither is derived from the other here.
      if (value.getDateOfBirth() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, value.getDateOfBirth());
      }
      if (value.getPlaceOfBirth() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, value.getPlaceOfBirth());
      }
      if (value.getPlaceOfBirthAr() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, value.getPlaceOfBirthAr());
      }
      if (value.getAddress() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, value.getAddress());
      }
      if (value.getPhoneNumber() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, value.getPhoneNumber());
      }
      // Phone and mobile numbers are bound as text, so leading zeros, spaces and symbols are kept
      // exactly as given rather than being reduced to a number.
      if (value.getMobileNumber() == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, value.getMobileNumber());
      }
      if (value.getEmergencyNumberOne() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, value.getEmergencyNumberOne());
      }
      if (value.getEmergencyNumberTwo() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, value.getEmergencyNumberTwo());
      }
      if (value.getEmail() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, value.getEmail());
      }
      if (value.getPassword() == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, value.getPassword());
      }
      // verifiedEmail has no null branch: the getter's value is turned straight into 1 or 0, so
      // this column is never written as NULL. Placeholder 117, selected, follows the same rule.
      final int _tmp_31 = value.getVerifiedEmail() ? 1 : 0;
      stmt.bindLong(31, _tmp_31);
      if (value.getEmailTwo() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, value.getEmailTwo());
      }
      // Three-state flag: null binds NULL, true binds 1, false binds 0. Keeping NULL apart from 0
      // lets the read side restore null rather than false. The same form is used at 33, 39, 47,
      // 52, 72, 75, 76, 78, 86, 87, 93, 98 and 101.
      final Integer _tmp_33 = value.getLivesWithParents() == null ? null : (value.getLivesWithParents() ? 1 : 0);
      if (_tmp_33 == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindLong(33, _tmp_33);
      }
      // siblingsCount is bound with bindString, so it is stored as text like the other string
      // fields, not as an integer, and getString returns it unchanged.
      if (value.getSiblingsCount() == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, value.getSiblingsCount());
      }
      if (value.getNationalityId() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, value.getNationalityId());
      }
      // dobHijri is its own text column at 36, stored next to dateOfBirth at 21 with no link
      // between the two.
      if (value.getDobHijri() == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, value.getDobHijri());
      }
      if (value.getPhotoFileName() == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, value.getPhotoFileName());
      }
      if (value.getThemeId() == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindString(38, value.getThemeId());
      }
      // A deleted flag of false is stored as 0, not NULL, so on read it comes back as false rather
      // than null.
      final Integer _tmp_39 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
      if (_tmp_39 == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindLong(39, _tmp_39);
      }
      if (value.getStatusId() == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindString(40, value.getStatusId());
      }
      if (value.getLang() == null) {
        stmt.bindNull(41);
      } else {
        stmt.bindString(41, value.getLang());
      }
      if (value.getDateFormat() == null) {
        stmt.bindNull(42);
      } else {
        stmt.bindString(42, value.getDateFormat());
      }
      if (value.getLoginName() == null) {
        stmt.bindNull(43);
      } else {
        stmt.bindString(43, value.getLoginName());
      }
      if (value.getGoogleLoginToken() == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, value.getGoogleLoginToken());
      }
      if (value.getNumber() == null) {
        stmt.bindNull(45);
      } else {
        stmt.bindString(45, value.getNumber());
      }
      if (value.getSpecialization() == null) {
        stmt.bindNull(46);
      } else {
        stmt.bindString(46, value.getSpecialization());
      }
      // isValidNumber() is the Kotlin getter of a property whose name starts with "is". Kotlin
      // drops that prefix for the setter, which is why getCurrentUser calls setValidNumber for
      // this column, and setUniversityAssociate for isUniversityAssociate at 86.
      final Integer _tmp_47 = value.isValidNumber() == null ? null : (value.isValidNumber() ? 1 : 0);
      if (_tmp_47 == null) {
        stmt.bindNull(47);
      } else {
        stmt.bindLong(47, _tmp_47);
      }
      if (value.getPassportNumber() == null) {
        stmt.bindNull(48);
      } else {
        stmt.bindString(48, value.getPassportNumber());
      }
      if (value.getRegistrationNumber() == null) {
        stmt.bindNull(49);
      } else {
        stmt.bindString(49, value.getRegistrationNumber());
      }
      if (value.getOldSchoolId() == null) {
        stmt.bindNull(50);
      } else {
        stmt.bindString(50, value.getOldSchoolId());
      }
      // gender is free text here; no list of allowed values is checked before it is bound.
      if (value.getGender() == null) {
        stmt.bindNull(51);
      } else {
        stmt.bindString(51, value.getGender());
      }
      // Worked case for a nullable flag: blockReports set to true is stored as 1 at placeholder
      // 52, and later read back as true because 1 is nonzero.
      final Integer _tmp_52 = value.getBlockReports() == null ? null : (value.getBlockReports() ? 1 : 0);
      if (_tmp_52 == null) {
        stmt.bindNull(52);
      } else {
        stmt.bindLong(52, _tmp_52);
      }
      if (value.getMawhibaId() == null) {
        stmt.bindNull(53);
      } else {
        stmt.bindString(53, value.getMawhibaId());
      }
      if (value.getPioneerId() == null) {
        stmt.bindNull(54);
      } else {
        stmt.bindString(54, value.getPioneerId());
      }
      if (value.getCognitivePersonId() == null) {
        stmt.bindNull(55);
      } else {
        stmt.bindString(55, value.getCognitivePersonId());
      }
      if (value.getBio() == null) {
        stmt.bindNull(56);
      } else {
        stmt.bindString(56, value.getBio());
      }
      // Placeholders 57 to 61 hold the five social account strings in the same order as the column
      // list. Swapping two of these binds would store each value under the other's column, with no
      // error raised.
      if (value.getFacebookAccount() == null) {
        stmt.bindNull(57);
      } else {
        stmt.bindString(57, value.getFacebookAccount());
      }
      if (value.getTwitterAccount() == null) {
        stmt.bindNull(58);
      } else {
        stmt.bindString(58, value.getTwitterAccount());
      }
      if (value.getGooglePlusAccount() == null) {
        stmt.bindNull(59);
      } else {
        stmt.bindString(59, value.getGooglePlusAccount());
      }
      if (value.getInstagramAccount() == null) {
        stmt.bindNull(60);
      } else {
        stmt.bindString(60, value.getInstagramAccount());
      }
      if (value.getLinkedinAccount() == null) {
        stmt.bindNull(61);
      } else {
        stmt.bindString(61, value.getLinkedinAccount());
      }
      if (value.getMobileNumberTwo() == null) {
        stmt.bindNull(62);
      } else {
        stmt.bindString(62, value.getMobileNumberTwo());
      }
      if (value.getEducationalAdministration() == null) {
        stmt.bindNull(63);
      } else {
        stmt.bindString(63, value.getEducationalAdministration());
      }
      if (value.getExternalSchool() == null) {
        stmt.bindNull(64);
      } else {
        stmt.bindString(64, value.getExternalSchool());
      }
      if (value.getTmpSectionId() == null) {
        stmt.bindNull(65);
      } else {
        stmt.bindString(65, value.getTmpSectionId());
      }
      if (value.getLevelPioneerId() == null) {
        stmt.bindNull(66);
      } else {
        stmt.bindString(66, value.getLevelPioneerId());
      }
      if (value.getSectionPioneerId() == null) {
        stmt.bindNull(67);
      } else {
        stmt.bindString(67, value.getSectionPioneerId());
      }
      if (value.getParentPioneerId() == null) {
        stmt.bindNull(68);
      } else {
        stmt.bindString(68, value.getParentPioneerId());
      }
      // thumbDone is bound as text rather than as a 0/1 flag like the Boolean columns, so its
      // stored form is whatever string the User holds.
      if (value.getThumbDone() == null) {
        stmt.bindNull(69);
      } else {
        stmt.bindString(69, value.getThumbDone());
      }
      if (value.getAndroidToken() == null) {
        stmt.bindNull(70);
      } else {
        stmt.bindString(70, value.getAndroidToken());
      }
      if (value.getIosToken() == null) {
        stmt.bindNull(71);
      } else {
        stmt.bindString(71, value.getIosToken());
      }
      final Integer _tmp_72 = value.getRestrictLogin() == null ? null : (value.getRestrictLogin() ? 1 : 0);
      if (_tmp_72 == null) {
        stmt.bindNull(72);
      } else {
        stmt.bindLong(72, _tmp_72);
      }
      if (value.getMawhibaProgramId() == null) {
        stmt.bindNull(73);
      } else {
        stmt.bindString(73, value.getMawhibaProgramId());
      }
      if (value.getLastActivityDate() == null) {
        stmt.bindNull(74);
      } else {
        stmt.bindString(74, value.getLastActivityDate());
      }
      final Integer _tmp_75 = value.getFakeData() == null ? null : (value.getFakeData() ? 1 : 0);
      if (_tmp_75 == null) {
        stmt.bindNull(75);
      } else {
        stmt.bindLong(75, _tmp_75);
      }
      final Integer _tmp_76 = value.getDuplicated() == null ? null : (value.getDuplicated() ? 1 : 0);
      if (_tmp_76 == null) {
        stmt.bindNull(76);
      } else {
        stmt.bindLong(76, _tmp_76);
      }
      if (value.getScholarshipNumber() == null) {
        stmt.bindNull(77);
      } else {
        stmt.bindString(77, value.getScholarshipNumber());
      }
      final Integer _tmp_78 = value.getAllowNotification() == null ? null : (value.getAllowNotification() ? 1 : 0);
      if (_tmp_78 == null) {
        stmt.bindNull(78);
      } else {
        stmt.bindLong(78, _tmp_78);
      }
      if (value.getPlaceOfBirthCity() == null) {
        stmt.bindNull(79);
      } else {
        stmt.bindString(79, value.getPlaceOfBirthCity());
      }
      if (value.getPlaceOfBirthCityOther() == null) {
        stmt.bindNull(80);
      } else {
        stmt.bindString(80, value.getPlaceOfBirthCityOther());
      }
      if (value.getFatherWorkPlace() == null) {
        stmt.bindNull(81);
      } else {
        stmt.bindString(81, value.getFatherWorkPlace());
      }
      if (value.getMotherWorkPlace() == null) {
        stmt.bindNull(82);
      } else {
        stmt.bindString(82, value.getMotherWorkPlace());
      }
      if (value.getFatherQualifications() == null) {
        stmt.bindNull(83);
      } else {
        stmt.bindString(83, value.getFatherQualifications());
      }
      if (value.getMotherQualifications() == null) {
        stmt.bindNull(84);
      } else {
        stmt.bindString(84, value.getMotherQualifications());
      }
      if (value.getMotherName() == null) {
        stmt.bindNull(85);
      } else {
        stmt.bindString(85, value.getMotherName());
      }
      // isUniversityAssociate follows the same three-state encoding as the other nullable flags,
      // at placeholder 86.
      final Integer _tmp_86 = value.isUniversityAssociate() == null ? null : (value.isUniversityAssociate() ? 1 : 0);
      if (_tmp_86 == null) {
        stmt.bindNull(86);
      } else {
        stmt.bindLong(86, _tmp_86);
      }
      final Integer _tmp_87 = value.getHasSiblingsInSchools() == null ? null : (value.getHasSiblingsInSchools() ? 1 : 0);
      if (_tmp_87 == null) {
        stmt.bindNull(87);
      } else {
        stmt.bindLong(87, _tmp_87);
      }
      if (value.getSiblingNameInSchools() == null) {
        stmt.bindNull(88);
      } else {
        stmt.bindString(88, value.getSiblingNameInSchools());
      }
      if (value.getSiblingLevelId() == null) {
        stmt.bindNull(89);
      } else {
        stmt.bindString(89, value.getSiblingLevelId());
      }
      if (value.getAdmissionLetter() == null) {
        stmt.bindNull(90);
      } else {
        stmt.bindString(90, value.getAdmissionLetter());
      }
      if (value.getGuardianUniversityNumber() == null) {
        stmt.bindNull(91);
      } else {
        stmt.bindString(91, value.getGuardianUniversityNumber());
      }
      if (value.getGuardianUniversityAssociation() == null) {
        stmt.bindNull(92);
      } else {
        stmt.bindString(92, value.getGuardianUniversityAssociation());
      }
      final Integer _tmp_93 = value.getWalkThrough() == null ? null : (value.getWalkThrough() ? 1 : 0);
      if (_tmp_93 == null) {
        stmt.bindNull(93);
      } else {
        stmt.bindLong(93, _tmp_93);
      }
      if (value.getInsertionMethod() == null) {
        stmt.bindNull(94);
      } else {
        stmt.bindString(94, value.getInsertionMethod());
      }
      if (value.getResidenceCountry() == null) {
        stmt.bindNull(95);
      } else {
        stmt.bindString(95, value.getResidenceCountry());
      }
      if (value.getMotherNumber() == null) {
        stmt.bindNull(96);
      } else {
        stmt.bindString(96, value.getMotherNumber());
      }
      if (value.getErpUserId() == null) {
        stmt.bindNull(97);
      } else {
        stmt.bindString(97, value.getErpUserId());
      }
      final Integer _tmp_98 = value.getBackToRefererPage() == null ? null : (value.getBackToRefererPage() ? 1 : 0);
      if (_tmp_98 == null) {
        stmt.bindNull(98);
      } else {
        stmt.bindLong(98, _tmp_98);
      }
      if (value.getMsGraphToken() == null) {
        stmt.bindNull(99);
      } else {
        stmt.bindString(99, value.getMsGraphToken());
      }
      // allowThemeChange is bound as a string, unlike the nullable flags around it, so the stored
      // value comes back as the same text, not as a Boolean.
      if (value.getAllowThemeChange() == null) {
        stmt.bindNull(100);
      } else {
        stmt.bindString(100, value.getAllowThemeChange());
      }
      final Integer _tmp_101 = value.getAcfCheck() == null ? null : (value.getAcfCheck() ? 1 : 0);
      if (_tmp_101 == null) {
        stmt.bindNull(101);
      } else {
        stmt.bindLong(101, _tmp_101);
      }
      if (value.getSubRole() == null) {
        stmt.bindNull(102);
      } else {
        stmt.bindString(102, value.getSubRole());
      }
      if (value.getApplicantDegree() == null) {
        stmt.bindNull(103);
      } else {
        stmt.bindString(103, value.getApplicantDegree());
      }
      if (value.getApplicantRecommendations() == null) {
        stmt.bindNull(104);
      } else {
        stmt.bindString(104, value.getApplicantRecommendations());
      }
      if (value.getApplicantGrade() == null) {
        stmt.bindNull(105);
      } else {
        stmt.bindString(105, value.getApplicantGrade());
      }
      if (value.getApplicantNotes() == null) {
        stmt.bindNull(106);
      } else {
        stmt.bindString(106, value.getApplicantNotes());
      }
      if (value.getApplicantRepaid() == null) {
        stmt.bindNull(107);
      } else {
        stmt.bindString(107, value.getApplicantRepaid());
      }
      // fullName has its own column. Nothing here builds it from firstName, fatherName,
      // grandFatherName or familyName, or from name at 115, so each keeps exactly what the User
      // holds.
      if (value.getFullName() == null) {
        stmt.bindNull(108);
      } else {
        stmt.bindString(108, value.getFullName());
      }
      if (value.getSchoolName() == null) {
        stmt.bindNull(109);
      } else {
        stmt.bindString(109, value.getSchoolName());
      }
      if (value.getTimezone() == null) {
        stmt.bindNull(110);
      } else {
        stmt.bindString(110, value.getTimezone());
      }
      // Three picture fields, imageUrl at 111, image at 112 and profilePicture at 113, are stored
      // independently, and none is derived from another.
      if (value.getImageUrl() == null) {
        stmt.bindNull(111);
      } else {
        stmt.bindString(111, value.getImageUrl());
      }
      if (value.getImage() == null) {
        stmt.bindNull(112);
      } else {
        stmt.bindString(112, value.getImage());
      }
      if (value.getProfilePicture() == null) {
        stmt.bindNull(113);
      } else {
        stmt.bindString(113, value.getProfilePicture());
      }
      // The enum is stored by name(), so the column holds the constant's identifier text.
      // getCurrentUser reads it back with AbsenceStatus.valueOf, which needs exactly that text, so
      // renaming a constant leaves rows saved under the old name unreadable.
      if (value.getAbsenceStatus() == null) {
        stmt.bindNull(114);
      } else {
        stmt.bindString(114, value.getAbsenceStatus().name());
      }
      if (value.getName() == null) {
        stmt.bindNull(115);
      } else {
        stmt.bindString(115, value.getName());
      }
      if (value.getWeakPassword() == null) {
        stmt.bindNull(116);
      } else {
        stmt.bindString(116, value.getWeakPassword());
      }
      // selected, like verifiedEmail at 31, always gets 1 or 0 and is never NULL.
      final int _tmp_117 = value.getSelected() ? 1 : 0;
      stmt.bindLong(117, _tmp_117);
      // The embedded StudentLevel is fetched once into a local, so all seven of its columns, 118
      // to 124, come from the same object.
      final StudentLevel _tmpStudentLevel = value.getStudentLevel();
      // A present StudentLevel binds each field with the same null rule as the top-level strings.
      // An absent one fills all seven slots with NULL in the else branch, and that all-NULL
      // pattern is what the read side tests.
      if (_tmpStudentLevel != null) {
        if (_tmpStudentLevel.getId() == null) {
          stmt.bindNull(118);
        } else {
          stmt.bindString(118, _tmpStudentLevel.getId());
        }
        if (_tmpStudentLevel.getStudentId() == null) {
          stmt.bindNull(119);
        } else {
          stmt.bindString(119, _tmpStudentLevel.getStudentId());
        }
        if (_tmpStudentLevel.getYearId() == null) {
          stmt.bindNull(120);
        } else {
          stmt.bindString(120, _tmpStudentLevel.getYearId());
        }
        if (_tmpStudentLevel.getLevelId() == null) {
          stmt.bindNull(121);
        } else {
          stmt.bindString(121, _tmpStudentLevel.getLevelId());
        }
        if (_tmpStudentLevel.getStatus() == null) {
          stmt.bindNull(122);
        } else {
          stmt.bindString(122, _tmpStudentLevel.getStatus());
        }
        if (_tmpStudentLevel.getCreated() == null) {
          stmt.bindNull(123);
        } else {
          stmt.bindString(123, _tmpStudentLevel.getCreated());
        }
        if (_tmpStudentLevel.getModified() == null) {
          stmt.bindNull(124);
        } else {
          stmt.bindString(124, _tmpStudentLevel.getModified());
        }
      } else {
        // With no StudentLevel, all seven of its placeholders are bound NULL. A StudentLevel whose
        // fields are all null produces the same seven NULLs, so the two cases look identical once
        // stored.
        stmt.bindNull(118);
        stmt.bindNull(119);
        stmt.bindNull(120);
        stmt.bindNull(121);
        stmt.bindNull(122);
        stmt.bindNull(123);
        stmt.bindNull(124);
      }
      // ScoreInfo covers placeholders 125 to 132 and mixes types: text for the score, titles and
      // colours, a double at 128, and integers at 129 and 132.
      final ScoreInfo _tmpScoreInfo = value.getScoreInfo();
      if (_tmpScoreInfo != null) {
        if (_tmpScoreInfo.getUserScore() == null) {
          stmt.bindNull(125);
        } else {
          stmt.bindString(125, _tmpScoreInfo.getUserScore());
        }
        if (_tmpScoreInfo.getCurrentCardTitle() == null) {
          stmt.bindNull(126);
        } else {
          stmt.bindString(126, _tmpScoreInfo.getCurrentCardTitle());
        }
        if (_tmpScoreInfo.getCurrentCardColor() == null) {
          stmt.bindNull(127);
        } else {
          stmt.bindString(127, _tmpScoreInfo.getCurrentCardColor());
        }
        if (_tmpScoreInfo.getUserRatio() == null) {
          stmt.bindNull(128);
        } else {
          // userRatio goes through bindDouble, so the column holds a REAL; getCurrentUser reads it
          // back with getFloat.
          stmt.bindDouble(128, _tmpScoreInfo.getUserRatio());
        }
        if (_tmpScoreInfo.getClassIndex() == null) {
          stmt.bindNull(129);
        } else {
          // classIndex, and uiScore at 132, are bound as integers with bindLong and read back with
          // getInt.
          stmt.bindLong(129, _tmpScoreInfo.getClassIndex());
        }
        if (_tmpScoreInfo.getClassTitle() == null) {
          stmt.bindNull(130);
        } else {
          stmt.bindString(130, _tmpScoreInfo.getClassTitle());
        }
        if (_tmpScoreInfo.getClassColor() == null) {
          stmt.bindNull(131);
        } else {
          stmt.bindString(131, _tmpScoreInfo.getClassColor());
        }
        if (_tmpScoreInfo.getUiScore() == null) {
          stmt.bindNull(132);
        } else {
          stmt.bindLong(132, _tmpScoreInfo.getUiScore());
        }
      } else {
        // With no ScoreInfo, all eight of its slots, 125 to 132, are bound NULL.
        stmt.bindNull(125);
        stmt.bindNull(126);
        stmt.bindNull(127);
        stmt.bindNull(128);
        stmt.bindNull(129);
        stmt.bindNull(130);
        stmt.bindNull(131);
        stmt.bindNull(132);
      }
      // CurrentSemester fills the last two placeholders, 133 and 134, which brings the total to
      // the 134 that the statement expects.
      final CurrentSemester _tmpCurrentSemester = value.getCurrentSemester();
      if (_tmpCurrentSemester != null) {
        if (_tmpCurrentSemester.getYearId() == null) {
          stmt.bindNull(133);
        } else {
          stmt.bindString(133, _tmpCurrentSemester.getYearId());
        }
        if (_tmpCurrentSemester.getSemesterId() == null) {
          stmt.bindNull(134);
        } else {
          stmt.bindString(134, _tmpCurrentSemester.getSemesterId());
        }
      } else {
        // With no CurrentSemester, both 133 and 134 become NULL.
        stmt.bindNull(133);
        stmt.bindNull(134);
      }
      }
    };
    // The DELETE has no placeholders, so a single compiled statement serves every call with
    // nothing to bind.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of User is removed whatever its id.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  // A null user is skipped by the insertion adapter, so nothing is written.
  @Override
  public Object insert(final User user, final Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute suspends the caller while the callable runs. Passing true selects
    // Room's transaction dispatcher, unless the database is already inside a transaction, in which
    // case the callable runs in place.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction: if the insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the write back, leaving the table as it was.
        __db.beginTransaction();
        try {
          // For a non-null user, this binds the 134 values through bind and executes the INSERT OR
          // REPLACE once.
          __insertionAdapterOfUser.insert(user);
          // Marking success lets endTransaction commit. Only a committed change to User is
          // reported to the table observation that makes getCurrentUser emit again.
          __db.setTransactionSuccessful();
          // Unit is the value a suspend function with no result hands back through its
          // continuation.
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not the insert succeeded, so the transaction is always closed. It
          // commits only if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllData(final Continuation<? super Unit> continuation) {
    // Same dispatching as insert; true again requests the transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the finally below, so the shared
        // statement is handed back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and that count is dropped
          // here. On an empty table it removes zero rows and the call still succeeds.
          _stmt.executeUpdateDelete();
          // Once this commits, the emptied table makes getCurrentUser emit an empty list.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is closed before the statement is released, and both happen even when
          // the delete fails.
          __db.endTransaction();
          __preparedStmtOfDeleteAllData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits every cached user again whenever the User table changes.
  @Override
  public Flow<List<User>> getCurrentUser() {
    // Selects every column of every row, with no filter by id, so all cached users are returned in
    // whatever order SQLite yields them.
    final String _sql = "SELECT * FROM User";
    // The query takes no arguments, hence 0. The statement object comes from Room's shared pool
    // and must be given back, which the finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means a re-run is not wrapped in a transaction. The array names the only table whose
    // changes trigger a new emission, so writes to any other table do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"User"}, new Callable<List<User>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<User> call() throws Exception {
        // false means the cursor is used as returned rather than copied first, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before the row loop, so SELECT
          // * may return the columns in any order. getColumnIndexOrThrow throws if a name is
          // absent, so a table lacking one of the 134 columns fails here instead of producing
          // partly filled users.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfStudentBehaviorId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentBehaviorId");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfMainAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAccountId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfGrandFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "grandFatherName");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
          final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfGuardianId = CursorUtil.getColumnIndexOrThrow(_cursor, "guardianId");
          final int _cursorIndexOfFatherMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherMobile");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "motherMobile");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfBirth");
          final int _cursorIndexOfPlaceOfBirthAr = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfBirthAr");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfEmergencyNumberOne = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumberOne");
          final int _cursorIndexOfEmergencyNumberTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "emergencyNumberTwo");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfVerifiedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedEmail");
          final int _cursorIndexOfEmailTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "emailTwo");
          final int _cursorIndexOfLivesWithParents = CursorUtil.getColumnIndexOrThrow(_cursor, "livesWithParents");
          final int _cursorIndexOfSiblingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingsCount");
          final int _cursorIndexOfNationalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalityId");
          final int _cursorIndexOfDobHijri = CursorUtil.getColumnIndexOrThrow(_cursor, "dobHijri");
          final int _cursorIndexOfPhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoFileName");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
          final int _cursorIndexOfLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "loginName");
          final int _cursorIndexOfGoogleLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleLoginToken");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSpecialization = CursorUtil.getColumnIndexOrThrow(_cursor, "specialization");
          final int _cursorIndexOfIsValidNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidNumber");
          final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passportNumber");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfOldSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldSchoolId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBlockReports = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReports");
          final int _cursorIndexOfMawhibaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mawhibaId");
          final int _cursorIndexOfPioneerId = CursorUtil.getColumnIndexOrThrow(_cursor, "pioneerId");
          final int _cursorIndexOfCognitivePersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "cognitivePersonId");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfFacebookAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccount");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
          final int _cursorIndexOfGooglePlusAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePlusAccount");
          final int _cursorIndexOfInstagramAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramAccount");
          final int _cursorIndexOfLinkedinAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinAccount");
          final int _cursorIndexOfMobileNumberTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberTwo");
          final int _cursorIndexOfEducationalAdministration = CursorUtil.getColumnIndexOrThrow(_cursor, "educationalAdministration");
          final int _cursorIndexOfExternalSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "externalSchool");
          final int _cursorIndexOfTmpSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpSectionId");
          final int _cursorIndexOfLevelPioneerId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelPioneerId");
          final int _cursorIndexOfSectionPioneerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionPioneerId");
          final int _cursorIndexOfParentPioneerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPioneerId");
          final int _cursorIndexOfThumbDone = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbDone");
          final int _cursorIndexOfAndroidToken = CursorUtil.getColumnIndexOrThrow(_cursor, "androidToken");
          final int _cursorIndexOfIosToken = CursorUtil.getColumnIndexOrThrow(_cursor, "iosToken");
          final int _cursorIndexOfRestrictLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictLogin");
          final int _cursorIndexOfMawhibaProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "mawhibaProgramId");
          final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
          final int _cursorIndexOfFakeData = CursorUtil.getColumnIndexOrThrow(_cursor, "fakeData");
          final int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
          final int _cursorIndexOfScholarshipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scholarshipNumber");
          final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
          final int _cursorIndexOfPlaceOfBirthCity = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfBirthCity");
          final int _cursorIndexOfPlaceOfBirthCityOther = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfBirthCityOther");
          final int _cursorIndexOfFatherWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherWorkPlace");
          final int _cursorIndexOfMotherWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "motherWorkPlace");
          final int _cursorIndexOfFatherQualifications = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherQualifications");
          final int _cursorIndexOfMotherQualifications = CursorUtil.getColumnIndexOrThrow(_cursor, "motherQualifications");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfIsUniversityAssociate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUniversityAssociate");
          final int _cursorIndexOfHasSiblingsInSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSiblingsInSchools");
          final int _cursorIndexOfSiblingNameInSchools = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingNameInSchools");
          final int _cursorIndexOfSiblingLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingLevelId");
          final int _cursorIndexOfAdmissionLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "admissionLetter");
          final int _cursorIndexOfGuardianUniversityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "guardianUniversityNumber");
          final int _cursorIndexOfGuardianUniversityAssociation = CursorUtil.getColumnIndexOrThrow(_cursor, "guardianUniversityAssociation");
          final int _cursorIndexOfWalkThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "walkThrough");
          final int _cursorIndexOfInsertionMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "insertionMethod");
          final int _cursorIndexOfResidenceCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceCountry");
          final int _cursorIndexOfMotherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNumber");
          final int _cursorIndexOfErpUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "erpUserId");
          final int _cursorIndexOfBackToRefererPage = CursorUtil.getColumnIndexOrThrow(_cursor, "backToRefererPage");
          final int _cursorIndexOfMsGraphToken = CursorUtil.getColumnIndexOrThrow(_cursor, "msGraphToken");
          final int _cursorIndexOfAllowThemeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "allowThemeChange");
          final int _cursorIndexOfAcfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "acfCheck");
          final int _cursorIndexOfSubRole = CursorUtil.getColumnIndexOrThrow(_cursor, "subRole");
          final int _cursorIndexOfApplicantDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantDegree");
          final int _cursorIndexOfApplicantRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantRecommendations");
          final int _cursorIndexOfApplicantGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantGrade");
          final int _cursorIndexOfApplicantNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNotes");
          final int _cursorIndexOfApplicantRepaid = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantRepaid");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfAbsenceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceStatus");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWeakPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "weakPassword");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The embedded columns are found under their prefixed names, such as student_level_id,
          // and not under the plain field names of StudentLevel.
          final int _cursorIndexOfStudent_level_id = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_id");
          final int _cursorIndexOfStudent_level_studentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_studentId");
          final int _cursorIndexOfStudent_level_yearId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_yearId");
          final int _cursorIndexOfStudent_level_levelId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_levelId");
          final int _cursorIndexOfStudent_level_status = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_status");
          final int _cursorIndexOfStudent_level_created = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_created");
          final int _cursorIndexOfStudent_level_modified = CursorUtil.getColumnIndexOrThrow(_cursor, "student_level_modified");
          final int _cursorIndexOfScore_info_userScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_userScore");
          final int _cursorIndexOfScore_info_currentCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_currentCardTitle");
          final int _cursorIndexOfScore_info_currentCardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_currentCardColor");
          final int _cursorIndexOfScore_info_userRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_userRatio");
          final int _cursorIndexOfScore_info_classIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_classIndex");
          final int _cursorIndexOfScore_info_classTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_classTitle");
          final int _cursorIndexOfScore_info_classColor = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_classColor");
          final int _cursorIndexOfScore_info_uiScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score_info_uiScore");
          // These are the last two lookups. After them all 134 indices are known, and the row loop
          // does no further name lookups.
          final int _cursorIndexOfCurrent_semester_yearId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_semester_yearId");
          final int _cursorIndexOfCurrent_semester_semesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_semester_semesterId");
          // The list is sized from the row count so it does not grow while being filled. An empty
          // table gives an empty list, not null, and the Flow emits that empty list.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // One User is built per row, in cursor order. moveToNext returns false after the last
          // row, which ends the loop.
          while(_cursor.moveToNext()) {
            // Each row gets a fresh object made with the no-arg constructor and filled through
            // setters, so emitted users share no state.
            final User _item = new User();
            // isNull decides between setting null and reading the text, mirroring the
            // bindNull/bindString pair in bind. Every nullable String column below is read the
            // same way.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.setUserId(null);
            } else {
              _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _item.setUserName(null);
            } else {
              _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            }
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _item.setCreated(null);
            } else {
              _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
            }
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _item.setStudentId(null);
            } else {
              _item.setStudentId(_cursor.getString(_cursorIndexOfStudentId));
            }
            if (_cursor.isNull(_cursorIndexOfStudentBehaviorId)) {
              _item.setStudentBehaviorId(null);
            } else {
              _item.setStudentBehaviorId(_cursor.getString(_cursorIndexOfStudentBehaviorId));
            }
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _item.setModified(null);
            } else {
              _item.setModified(_cursor.getString(_cursorIndexOfModified));
            }
            // toRole receives null when the column is NULL and the stored text otherwise; whatever
            // it returns becomes the user's roleId.
            _item.setRoleId(__userRoleConverter.toRole(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getString(_cursorIndexOfRoleId)));
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _item.setSchoolId(null);
            } else {
              _item.setSchoolId(_cursor.getString(_cursorIndexOfSchoolId));
            }
            if (_cursor.isNull(_cursorIndexOfMainAccountId)) {
              _item.setMainAccountId(null);
            } else {
              _item.setMainAccountId(_cursor.getString(_cursorIndexOfMainAccountId));
            }
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _item.setFirstName(null);
            } else {
              _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            }
            if (_cursor.isNull(_cursorIndexOfFatherName)) {
              _item.setFatherName(null);
            } else {
              _item.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
            }
            if (_cursor.isNull(_cursorIndexOfGrandFatherName)) {
              _item.setGrandFatherName(null);
            } else {
              _item.setGrandFatherName(_cursor.getString(_cursorIndexOfGrandFatherName));
            }
            if (_cursor.isNull(_cursorIndexOfFamilyName)) {
              _item.setFamilyName(null);
            } else {
              _item.setFamilyName(_cursor.getString(_cursorIndexOfFamilyName));
            }
            if (_cursor.isNull(_cursorIndexOfSecondary)) {
              _item.setSecondary(null);
            } else {
              _item.setSecondary(_cursor.getString(_cursorIndexOfSecondary));
            }
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _item.setFirst(null);
            } else {
              _item.setFirst(_cursor.getString(_cursorIndexOfFirst));
            }
            if (_cursor.isNull(_cursorIndexOfGuardianId)) {
              _item.setGuardianId(null);
            } else {
              _item.setGuardianId(_cursor.getString(_cursorIndexOfGuardianId));
            }
            if (_cursor.isNull(_cursorIndexOfFatherMobile)) {
              _item.setFatherMobile(null);
            } else {
              _item.setFatherMobile(_cursor.getString(_cursorIndexOfFatherMobile));
            }
            if (_cursor.isNull(_cursorIndexOfFatherNumber)) {
              _item.setFatherNumber(null);
            } else {
              _item.setFatherNumber(_cursor.getString(_cursorIndexOfFatherNumber));
            }
            if (_cursor.isNull(_cursorIndexOfMotherMobile)) {
              _item.setMotherMobile(null);
            } else {
              _item.setMotherMobile(_cursor.getString(_cursorIndexOfMotherMobile));
            }
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _item.setDateOfBirth(null);
            } else {
              _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            }
            if (_cursor.isNull(_cursorIndexOfPlaceOfBirth)) {
              _item.setPlaceOfBirth(null);
            } else {
              _item.setPlaceOfBirth(_cursor.getString(_cursorIndexOfPlaceOfBirth));
            }
            if (_cursor.isNull(_cursorIndexOfPlaceOfBirthAr)) {
              _item.setPlaceOfBirthAr(null);
            } else {
              _item.setPlaceOfBirthAr(_cursor.getString(_cursorIndexOfPlaceOfBirthAr));
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.setAddress(null);
            } else {
              _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _item.setPhoneNumber(null);
            } else {
              _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _item.setMobileNumber(null);
            } else {
              _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
            }
            if (_cursor.isNull(_cursorIndexOfEmergencyNumberOne)) {
              _item.setEmergencyNumberOne(null);
            } else {
              _item.setEmergencyNumberOne(_cursor.getString(_cursorIndexOfEmergencyNumberOne));
            }
            if (_cursor.isNull(_cursorIndexOfEmergencyNumberTwo)) {
              _item.setEmergencyNumberTwo(null);
            } else {
              _item.setEmergencyNumberTwo(_cursor.getString(_cursorIndexOfEmergencyNumberTwo));
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.setEmail(null);
            } else {
              _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _item.setPassword(null);
            } else {
              _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
            }
            // Read without an isNull check: any nonzero integer becomes true and 0 becomes false,
            // which matches the 1 or 0 that bind always writes at 31.
            _item.setVerifiedEmail(_cursor.getInt(_cursorIndexOfVerifiedEmail) != 0);
            if (_cursor.isNull(_cursorIndexOfEmailTwo)) {
              _item.setEmailTwo(null);
            } else {
              _item.setEmailTwo(_cursor.getString(_cursorIndexOfEmailTwo));
            }
            // Nullable flags come back in three states: NULL gives null, 0 gives false, and any
            // other integer gives true.
            if (_cursor.isNull(_cursorIndexOfLivesWithParents)) {
              _item.setLivesWithParents(null);
            } else {
              // Worked case: a stored 1 returns true and a stored 0 returns false, the reverse of
              // the encoding used in bind.
              _item.setLivesWithParents(_cursor.getInt(_cursorIndexOfLivesWithParents) != 0);
            }
            // Read as text, matching the bindString call at placeholder 34.
            if (_cursor.isNull(_cursorIndexOfSiblingsCount)) {
              _item.setSiblingsCount(null);
            } else {
              _item.setSiblingsCount(_cursor.getString(_cursorIndexOfSiblingsCount));
            }
            if (_cursor.isNull(_cursorIndexOfNationalityId)) {
              _item.setNationalityId(null);
            } else {
              _item.setNationalityId(_cursor.getString(_cursorIndexOfNationalityId));
            }
            if (_cursor.isNull(_cursorIndexOfDobHijri)) {
              _item.setDobHijri(null);
            } else {
              _item.setDobHijri(_cursor.getString(_cursorIndexOfDobHijri));
            }
            if (_cursor.isNull(_cursorIndexOfPhotoFileName)) {
              _item.setPhotoFileName(null);
            } else {
              _item.setPhotoFileName(_cursor.getString(_cursorIndexOfPhotoFileName));
            }
            if (_cursor.isNull(_cursorIndexOfThemeId)) {
              _item.setThemeId(null);
            } else {
              _item.setThemeId(_cursor.getString(_cursorIndexOfThemeId));
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _item.setDeleted(null);
            } else {
              _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _item.setStatusId(null);
            } else {
              _item.setStatusId(_cursor.getString(_cursorIndexOfStatusId));
            }
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _item.setLang(null);
            } else {
              _item.setLang(_cursor.getString(_cursorIndexOfLang));
            }
            if (_cursor.isNull(_cursorIndexOfDateFormat)) {
              _item.setDateFormat(null);
            } else {
              _item.setDateFormat(_cursor.getString(_cursorIndexOfDateFormat));
            }
            if (_cursor.isNull(_cursorIndexOfLoginName)) {
              _item.setLoginName(null);
            } else {
              _item.setLoginName(_cursor.getString(_cursorIndexOfLoginName));
            }
            if (_cursor.isNull(_cursorIndexOfGoogleLoginToken)) {
              _item.setGoogleLoginToken(null);
            } else {
              _item.setGoogleLoginToken(_cursor.getString(_cursorIndexOfGoogleLoginToken));
            }
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _item.setNumber(null);
            } else {
              _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
            }
            if (_cursor.isNull(_cursorIndexOfSpecialization)) {
              _item.setSpecialization(null);
            } else {
              _item.setSpecialization(_cursor.getString(_cursorIndexOfSpecialization));
            }
            if (_cursor.isNull(_cursorIndexOfIsValidNumber)) {
              _item.setValidNumber(null);
            } else {
              _item.setValidNumber(_cursor.getInt(_cursorIndexOfIsValidNumber) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfPassportNumber)) {
              _item.setPassportNumber(null);
            } else {
              _item.setPassportNumber(_cursor.getString(_cursorIndexOfPassportNumber));
            }
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _item.setRegistrationNumber(null);
            } else {
              _item.setRegistrationNumber(_cursor.getString(_cursorIndexOfRegistrationNumber));
            }
            if (_cursor.isNull(_cursorIndexOfOldSchoolId)) {
              _item.setOldSchoolId(null);
            } else {
              _item.setOldSchoolId(_cursor.getString(_cursorIndexOfOldSchoolId));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _item.setGender(null);
            } else {
              _item.setGender(_cursor.getString(_cursorIndexOfGender));
            }
            if (_cursor.isNull(_cursorIndexOfBlockReports)) {
              _item.setBlockReports(null);
            } else {
              _item.setBlockReports(_cursor.getInt(_cursorIndexOfBlockReports) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfMawhibaId)) {
              _item.setMawhibaId(null);
            } else {
              _item.setMawhibaId(_cursor.getString(_cursorIndexOfMawhibaId));
            }
            if (_cursor.isNull(_cursorIndexOfPioneerId)) {
              _item.setPioneerId(null);
            } else {
              _item.setPioneerId(_cursor.getString(_cursorIndexOfPioneerId));
            }
            if (_cursor.isNull(_cursorIndexOfCognitivePersonId)) {
              _item.setCognitivePersonId(null);
            } else {
              _item.setCognitivePersonId(_cursor.getString(_cursorIndexOfCognitivePersonId));
            }
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _item.setBio(null);
            } else {
              _item.setBio(_cursor.getString(_cursorIndexOfBio));
            }
            if (_cursor.isNull(_cursorIndexOfFacebookAccount)) {
              _item.setFacebookAccount(null);
            } else {
              _item.setFacebookAccount(_cursor.getString(_cursorIndexOfFacebookAccount));
            }
            if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _item.setTwitterAccount(null);
            } else {
              _item.setTwitterAccount(_cursor.getString(_cursorIndexOfTwitterAccount));
            }
            if (_cursor.isNull(_cursorIndexOfGooglePlusAccount)) {
              _item.setGooglePlusAccount(null);
            } else {
              _item.setGooglePlusAccount(_cursor.getString(_cursorIndexOfGooglePlusAccount));
            }
            if (_cursor.isNull(_cursorIndexOfInstagramAccount)) {
              _item.setInstagramAccount(null);
            } else {
              _item.setInstagramAccount(_cursor.getString(_cursorIndexOfInstagramAccount));
            }
            if (_cursor.isNull(_cursorIndexOfLinkedinAccount)) {
              _item.setLinkedinAccount(null);
            } else {
              _item.setLinkedinAccount(_cursor.getString(_cursorIndexOfLinkedinAccount));
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumberTwo)) {
              _item.setMobileNumberTwo(null);
            } else {
              _item.setMobileNumberTwo(_cursor.getString(_cursorIndexOfMobileNumberTwo));
            }
            if (_cursor.isNull(_cursorIndexOfEducationalAdministration)) {
              _item.setEducationalAdministration(null);
            } else {
              _item.setEducationalAdministration(_cursor.getString(_cursorIndexOfEducationalAdministration));
            }
            if (_cursor.isNull(_cursorIndexOfExternalSchool)) {
              _item.setExternalSchool(null);
            } else {
              _item.setExternalSchool(_cursor.getString(_cursorIndexOfExternalSchool));
            }
            if (_cursor.isNull(_cursorIndexOfTmpSectionId)) {
              _item.setTmpSectionId(null);
            } else {
              _item.setTmpSectionId(_cursor.getString(_cursorIndexOfTmpSectionId));
            }
            if (_cursor.isNull(_cursorIndexOfLevelPioneerId)) {
              _item.setLevelPioneerId(null);
            } else {
              _item.setLevelPioneerId(_cursor.getString(_cursorIndexOfLevelPioneerId));
            }
            if (_cursor.isNull(_cursorIndexOfSectionPioneerId)) {
              _item.setSectionPioneerId(null);
            } else {
              _item.setSectionPioneerId(_cursor.getString(_cursorIndexOfSectionPioneerId));
            }
            if (_cursor.isNull(_cursorIndexOfParentPioneerId)) {
              _item.setParentPioneerId(null);
            } else {
              _item.setParentPioneerId(_cursor.getString(_cursorIndexOfParentPioneerId));
            }
            if (_cursor.isNull(_cursorIndexOfThumbDone)) {
              _item.setThumbDone(null);
            } else {
              _item.setThumbDone(_cursor.getString(_cursorIndexOfThumbDone));
            }
            if (_cursor.isNull(_cursorIndexOfAndroidToken)) {
              _item.setAndroidToken(null);
            } else {
              _item.setAndroidToken(_cursor.getString(_cursorIndexOfAndroidToken));
            }
            if (_cursor.isNull(_cursorIndexOfIosToken)) {
              _item.setIosToken(null);
            } else {
              _item.setIosToken(_cursor.getString(_cursorIndexOfIosToken));
            }
            if (_cursor.isNull(_cursorIndexOfRestrictLogin)) {
              _item.setRestrictLogin(null);
            } else {
              _item.setRestrictLogin(_cursor.getInt(_cursorIndexOfRestrictLogin) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfMawhibaProgramId)) {
              _item.setMawhibaProgramId(null);
            } else {
              _item.setMawhibaProgramId(_cursor.getString(_cursorIndexOfMawhibaProgramId));
            }
            if (_cursor.isNull(_cursorIndexOfLastActivityDate)) {
              _item.setLastActivityDate(null);
            } else {
              _item.setLastActivityDate(_cursor.getString(_cursorIndexOfLastActivityDate));
            }
            if (_cursor.isNull(_cursorIndexOfFakeData)) {
              _item.setFakeData(null);
            } else {
              _item.setFakeData(_cursor.getInt(_cursorIndexOfFakeData) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfDuplicated)) {
              _item.setDuplicated(null);
            } else {
              _item.setDuplicated(_cursor.getInt(_cursorIndexOfDuplicated) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfScholarshipNumber)) {
              _item.setScholarshipNumber(null);
            } else {
              _item.setScholarshipNumber(_cursor.getString(_cursorIndexOfScholarshipNumber));
            }
            if (_cursor.isNull(_cursorIndexOfAllowNotification)) {
              _item.setAllowNotification(null);
            } else {
              _item.setAllowNotification(_cursor.getInt(_cursorIndexOfAllowNotification) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfPlaceOfBirthCity)) {
              _item.setPlaceOfBirthCity(null);
            } else {
              _item.setPlaceOfBirthCity(_cursor.getString(_cursorIndexOfPlaceOfBirthCity));
            }
            if (_cursor.isNull(_cursorIndexOfPlaceOfBirthCityOther)) {
              _item.setPlaceOfBirthCityOther(null);
            } else {
              _item.setPlaceOfBirthCityOther(_cursor.getString(_cursorIndexOfPlaceOfBirthCityOther));
            }
            if (_cursor.isNull(_cursorIndexOfFatherWorkPlace)) {
              _item.setFatherWorkPlace(null);
            } else {
              _item.setFatherWorkPlace(_cursor.getString(_cursorIndexOfFatherWorkPlace));
            }
            if (_cursor.isNull(_cursorIndexOfMotherWorkPlace)) {
              _item.setMotherWorkPlace(null);
            } else {
              _item.setMotherWorkPlace(_cursor.getString(_cursorIndexOfMotherWorkPlace));
            }
            if (_cursor.isNull(_cursorIndexOfFatherQualifications)) {
              _item.setFatherQualifications(null);
            } else {
              _item.setFatherQualifications(_cursor.getString(_cursorIndexOfFatherQualifications));
            }
            if (_cursor.isNull(_cursorIndexOfMotherQualifications)) {
              _item.setMotherQualifications(null);
            } else {
              _item.setMotherQualifications(_cursor.getString(_cursorIndexOfMotherQualifications));
            }
            if (_cursor.isNull(_cursorIndexOfMotherName)) {
              _item.setMotherName(null);
            } else {
              _item.setMotherName(_cursor.getString(_cursorIndexOfMotherName));
            }
            if (_cursor.isNull(_cursorIndexOfIsUniversityAssociate)) {
              _item.setUniversityAssociate(null);
            } else {
              _item.setUniversityAssociate(_cursor.getInt(_cursorIndexOfIsUniversityAssociate) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfHasSiblingsInSchools)) {
              _item.setHasSiblingsInSchools(null);
            } else {
              _item.setHasSiblingsInSchools(_cursor.getInt(_cursorIndexOfHasSiblingsInSchools) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfSiblingNameInSchools)) {
              _item.setSiblingNameInSchools(null);
            } else {
              _item.setSiblingNameInSchools(_cursor.getString(_cursorIndexOfSiblingNameInSchools));
            }
            if (_cursor.isNull(_cursorIndexOfSiblingLevelId)) {
              _item.setSiblingLevelId(null);
            } else {
              _item.setSiblingLevelId(_cursor.getString(_cursorIndexOfSiblingLevelId));
            }
            if (_cursor.isNull(_cursorIndexOfAdmissionLetter)) {
              _item.setAdmissionLetter(null);
            } else {
              _item.setAdmissionLetter(_cursor.getString(_cursorIndexOfAdmissionLetter));
            }
            if (_cursor.isNull(_cursorIndexOfGuardianUniversityNumber)) {
              _item.setGuardianUniversityNumber(null);
            } else {
              _item.setGuardianUniversityNumber(_cursor.getString(_cursorIndexOfGuardianUniversityNumber));
            }
            if (_cursor.isNull(_cursorIndexOfGuardianUniversityAssociation)) {
              _item.setGuardianUniversityAssociation(null);
            } else {
              _item.setGuardianUniversityAssociation(_cursor.getString(_cursorIndexOfGuardianUniversityAssociation));
            }
            if (_cursor.isNull(_cursorIndexOfWalkThrough)) {
              _item.setWalkThrough(null);
            } else {
              _item.setWalkThrough(_cursor.getInt(_cursorIndexOfWalkThrough) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfInsertionMethod)) {
              _item.setInsertionMethod(null);
            } else {
              _item.setInsertionMethod(_cursor.getString(_cursorIndexOfInsertionMethod));
            }
            if (_cursor.isNull(_cursorIndexOfResidenceCountry)) {
              _item.setResidenceCountry(null);
            } else {
              _item.setResidenceCountry(_cursor.getString(_cursorIndexOfResidenceCountry));
            }
            if (_cursor.isNull(_cursorIndexOfMotherNumber)) {
              _item.setMotherNumber(null);
            } else {
              _item.setMotherNumber(_cursor.getString(_cursorIndexOfMotherNumber));
            }
            if (_cursor.isNull(_cursorIndexOfErpUserId)) {
              _item.setErpUserId(null);
            } else {
              _item.setErpUserId(_cursor.getString(_cursorIndexOfErpUserId));
            }
            if (_cursor.isNull(_cursorIndexOfBackToRefererPage)) {
              _item.setBackToRefererPage(null);
            } else {
              _item.setBackToRefererPage(_cursor.getInt(_cursorIndexOfBackToRefererPage) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfMsGraphToken)) {
              _item.setMsGraphToken(null);
            } else {
              _item.setMsGraphToken(_cursor.getString(_cursorIndexOfMsGraphToken));
            }
            if (_cursor.isNull(_cursorIndexOfAllowThemeChange)) {
              _item.setAllowThemeChange(null);
            } else {
              _item.setAllowThemeChange(_cursor.getString(_cursorIndexOfAllowThemeChange));
            }
            if (_cursor.isNull(_cursorIndexOfAcfCheck)) {
              _item.setAcfCheck(null);
            } else {
              _item.setAcfCheck(_cursor.getInt(_cursorIndexOfAcfCheck) != 0);
            }
            if (_cursor.isNull(_cursorIndexOfSubRole)) {
              _item.setSubRole(null);
            } else {
              _item.setSubRole(_cursor.getString(_cursorIndexOfSubRole));
            }
            if (_cursor.isNull(_cursorIndexOfApplicantDegree)) {
              _item.setApplicantDegree(null);
            } else {
              _item.setApplicantDegree(_cursor.getString(_cursorIndexOfApplicantDegree));
            }
            if (_cursor.isNull(_cursorIndexOfApplicantRecommendations)) {
              _item.setApplicantRecommendations(null);
            } else {
              _item.setApplicantRecommendations(_cursor.getString(_cursorIndexOfApplicantRecommendations));
            }
            if (_cursor.isNull(_cursorIndexOfApplicantGrade)) {
              _item.setApplicantGrade(null);
            } else {
              _item.setApplicantGrade(_cursor.getString(_cursorIndexOfApplicantGrade));
            }
            if (_cursor.isNull(_cursorIndexOfApplicantNotes)) {
              _item.setApplicantNotes(null);
            } else {
              _item.setApplicantNotes(_cursor.getString(_cursorIndexOfApplicantNotes));
            }
            if (_cursor.isNull(_cursorIndexOfApplicantRepaid)) {
              _item.setApplicantRepaid(null);
            } else {
              _item.setApplicantRepaid(_cursor.getString(_cursorIndexOfApplicantRepaid));
            }
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _item.setFullName(null);
            } else {
              _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
            }
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _item.setSchoolName(null);
            } else {
              _item.setSchoolName(_cursor.getString(_cursorIndexOfSchoolName));
            }
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _item.setTimezone(null);
            } else {
              _item.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.setImageUrl(null);
            } else {
              _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.setImage(null);
            } else {
              _item.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _item.setProfilePicture(null);
            } else {
              _item.setProfilePicture(_cursor.getString(_cursorIndexOfProfilePicture));
            }
            // A NULL column leaves the status null. Otherwise valueOf maps the stored name back to
            // its constant, and throws IllegalArgumentException if no constant has that name,
            // which ends this run of the query with the exception.
            _item.setAbsenceStatus(_cursor.isNull(_cursorIndexOfAbsenceStatus) ? null : AbsenceStatus.valueOf(_cursor.getString(_cursorIndexOfAbsenceStatus)));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfWeakPassword)) {
              _item.setWeakPassword(null);
            } else {
              _item.setWeakPassword(_cursor.getString(_cursorIndexOfWeakPassword));
            }
            // Like verifiedEmail, selected is read without a NULL branch. bind always writes 1 or
            // 0 here, so 0 reads as false and 1 as true.
            _item.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
            // The embedded StudentLevel stays null when all of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfStudent_level_id) && _cursor.isNull(_cursorIndexOfStudent_level_studentId) && _cursor.isNull(_cursorIndexOfStudent_level_yearId) && _cursor.isNull(_cursorIndexOfStudent_level_levelId) && _cursor.isNull(_cursorIndexOfStudent_level_status) && _cursor.isNull(_cursorIndexOfStudent_level_created) && _cursor.isNull(_cursorIndexOfStudent_level_modified))) {
              // Built as soon as at least one of the seven columns holds a value. Each field is
              // then set on its own, so a row where only student_level_yearId is set gives a
              // StudentLevel with that yearId and six null fields.
              final StudentLevel _tmpStudentLevel = new StudentLevel();
              if (_cursor.isNull(_cursorIndexOfStudent_level_id)) {
                _tmpStudentLevel.setId(null);
              } else {
                _tmpStudentLevel.setId(_cursor.getString(_cursorIndexOfStudent_level_id));
              }
              if (_cursor.isNull(_cursorIndexOfStudent_level_studentId)) {
                _tmpStudentLevel.setStudentId(null);
              } else {
                _tmpStudentLevel.setStudentId(_cursor.getString(_cursorIndexOfStudent_level_studentId));
              }
              if (_cursor.isNull(_cursorIndexOfStudent_level_yearId)) {
                _tmpStudentLevel.setYearId(null);
              } else {
                _tmpStudentLevel.setYearId(_cursor.getString(_cursorIndexOfStudent_level_yearId));
              }
              if (_cursor.isNull(_cursorIndexOfStudent_level_levelId)) {
                _tmpStudentLevel.setLevelId(null);
              } else {
                _tmpStudentLevel.setLevelId(_cursor.getString(_cursorIndexOfStudent_level_levelId));
              }
              if (_cursor.isNull(_cursorIndexOfStudent_level_status)) {
                _tmpStudentLevel.setStatus(null);
              } else {
                _tmpStudentLevel.setStatus(_cursor.getString(_cursorIndexOfStudent_level_status));
              }
              if (_cursor.isNull(_cursorIndexOfStudent_level_created)) {
                _tmpStudentLevel.setCreated(null);
              } else {
                _tmpStudentLevel.setCreated(_cursor.getString(_cursorIndexOfStudent_level_created));
              }
              if (_cursor.isNull(_cursorIndexOfStudent_level_modified)) {
                _tmpStudentLevel.setModified(null);
              } else {
                _tmpStudentLevel.setModified(_cursor.getString(_cursorIndexOfStudent_level_modified));
              }
              _item.setStudentLevel(_tmpStudentLevel);
            }
            // The embedded ScoreInfo stays null when all of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfScore_info_userScore) && _cursor.isNull(_cursorIndexOfScore_info_currentCardTitle) && _cursor.isNull(_cursorIndexOfScore_info_currentCardColor) && _cursor.isNull(_cursorIndexOfScore_info_userRatio) && _cursor.isNull(_cursorIndexOfScore_info_classIndex) && _cursor.isNull(_cursorIndexOfScore_info_classTitle) && _cursor.isNull(_cursorIndexOfScore_info_classColor) && _cursor.isNull(_cursorIndexOfScore_info_uiScore))) {
              // Built when any of the eight score_info_ columns is non-NULL. The mixed types are
              // read with getString, getFloat and getInt to match the binds at 125 to 132.
              final ScoreInfo _tmpScoreInfo = new ScoreInfo();
              if (_cursor.isNull(_cursorIndexOfScore_info_userScore)) {
                _tmpScoreInfo.setUserScore(null);
              } else {
                _tmpScoreInfo.setUserScore(_cursor.getString(_cursorIndexOfScore_info_userScore));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_currentCardTitle)) {
                _tmpScoreInfo.setCurrentCardTitle(null);
              } else {
                _tmpScoreInfo.setCurrentCardTitle(_cursor.getString(_cursorIndexOfScore_info_currentCardTitle));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_currentCardColor)) {
                _tmpScoreInfo.setCurrentCardColor(null);
              } else {
                _tmpScoreInfo.setCurrentCardColor(_cursor.getString(_cursorIndexOfScore_info_currentCardColor));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_userRatio)) {
                _tmpScoreInfo.setUserRatio(null);
              } else {
                // Written with bindDouble at 128 and read back here with getFloat.
                _tmpScoreInfo.setUserRatio(_cursor.getFloat(_cursorIndexOfScore_info_userRatio));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_classIndex)) {
                _tmpScoreInfo.setClassIndex(null);
              } else {
                // classIndex, and uiScore further down, come back through getInt, matching the
                // bindLong calls at 129 and 132.
                _tmpScoreInfo.setClassIndex(_cursor.getInt(_cursorIndexOfScore_info_classIndex));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_classTitle)) {
                _tmpScoreInfo.setClassTitle(null);
              } else {
                _tmpScoreInfo.setClassTitle(_cursor.getString(_cursorIndexOfScore_info_classTitle));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_classColor)) {
                _tmpScoreInfo.setClassColor(null);
              } else {
                _tmpScoreInfo.setClassColor(_cursor.getString(_cursorIndexOfScore_info_classColor));
              }
              if (_cursor.isNull(_cursorIndexOfScore_info_uiScore)) {
                _tmpScoreInfo.setUiScore(null);
              } else {
                _tmpScoreInfo.setUiScore(_cursor.getInt(_cursorIndexOfScore_info_uiScore));
              }
              _item.setScoreInfo(_tmpScoreInfo);
            }
            // The embedded CurrentSemester stays null when all of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfCurrent_semester_yearId) && _cursor.isNull(_cursorIndexOfCurrent_semester_semesterId))) {
              // If only current_semester_semesterId is set, the object is built with a null yearId
              // and the stored semesterId.
              final CurrentSemester _tmpCurrentSemester = new CurrentSemester();
              if (_cursor.isNull(_cursorIndexOfCurrent_semester_yearId)) {
                _tmpCurrentSemester.setYearId(null);
              } else {
                _tmpCurrentSemester.setYearId(_cursor.getString(_cursorIndexOfCurrent_semester_yearId));
              }
              if (_cursor.isNull(_cursorIndexOfCurrent_semester_semesterId)) {
                _tmpCurrentSemester.setSemesterId(null);
              } else {
                _tmpCurrentSemester.setSemesterId(_cursor.getString(_cursorIndexOfCurrent_semester_semesterId));
              }
              _item.setCurrentSemester(_tmpCurrentSemester);
            }
            // Added only after all embedded parts are attached, so every listed user is complete.
            _result.add(_item);
          }
          // The returned list becomes the next value emitted by the Flow.
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or valueOf
          // throws.
          _cursor.close();
        }
      }
    });
  }

  // Lists the type converters whose instances the database builder must supply. It is empty
  // because UserRoleConverter is created in the field above with its no-arg constructor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
