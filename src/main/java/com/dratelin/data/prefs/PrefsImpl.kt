/*
 * Keeps the app's session, user, school, semester and feature-flag values in one injected
 * SharedPreferences store, exposing each value as a property of the Prefs interface. Every getter
 * reads straight from the store with a fixed default, so nothing is cached in this object and a
 * write by any holder of the same store shows on the next read. Every setter opens an editor
 * through the androidx edit extension and applies it, so the in-memory value changes at once while
 * the disk write runs in the background. Two properties hold Gson-encoded objects, one method
 * picks a display name by language, and deletePrefsData resets everything to defaults.
 */
package com.dratelin.data.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.user.Otp
import com.dratelin.data.models.user.UserRole
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds no state besides the injected store, so several instances built on the same
 * SharedPreferences share one set of values.
 */
class PrefsImpl(private val sharedPreferences: SharedPreferences) : Prefs {
    /**
     * Reads 0 when nothing has been stored, including after deletePrefsData.
     */
    override var fullScreenProgress: Long
        get() = sharedPreferences.getLong(FULL_SCREEN_PROGRESS_KEY, 0L)
        set(value) = sharedPreferences.edit {
            putLong(FULL_SCREEN_PROGRESS_KEY, value)
        }
    override var isLoggedIn: Boolean
        get() = sharedPreferences.getBoolean(IS_LOGGED_IN_KEY, false)
        set(value) = sharedPreferences.edit {
            putBoolean(IS_LOGGED_IN_KEY, value)
        }
    /**
     * The stored key string differs in spelling from this property's name, so a rename of that
     * string would hide values already saved.
     */
    override var isFromSideMenuMailbox: Boolean
        get() = sharedPreferences.getBoolean(IS_FROM_SIDEMENU_MALLBOX_KEY, false)
        set(value) = sharedPreferences.edit {
            putBoolean(IS_FROM_SIDEMENU_MALLBOX_KEY, value)
        }
    override var isFromCPay: Boolean
        get() = sharedPreferences.getBoolean(IS_FROM_CPAY_KEY, false)
        set(value) = sharedPreferences.edit {
            putBoolean(IS_FROM_CPAY_KEY, value)
        }

    /**
     * For this and the other nullable String properties, assigning null makes putString remove the
     * key, so the next read falls back to the null default rather than to a stored value.
     */
    override var userProfilePicture: String?
        get() = sharedPreferences.getString(PROFILE_PICTURE_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(PROFILE_PICTURE_KEY, value)
        }

    override var userFullName: String?
        get() = sharedPreferences.getString(USER_FULL_NAME_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(USER_FULL_NAME_KEY, value)
        }

    override var userId: String?
        get() = sharedPreferences.getString(USER_ID_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(USER_ID_KEY, value)
        }

    override var creatorId: String?
        get() = sharedPreferences.getString(CREATOR_ID_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(CREATOR_ID_KEY, value)
        }

    /**
     * The role is stored as the enum constant's name and rebuilt with valueOf. A missing key gives
     * STUDENT, while a stored string that matches no constant, for example after a constant is
     * renamed, makes valueOf throw IllegalArgumentException on read. The non-null assertion holds
     * because a non-null default is supplied.
     */
    override var userRole: UserRole
        get() = UserRole.valueOf(sharedPreferences.getString(USER_ROLE_KEY, UserRole.STUDENT.name)!!)
        set(value) = sharedPreferences.edit {
            putString(USER_ROLE_KEY, value?.name)
        }

    /**
     * Kept under its own key, separate from userRole, so changing the current role leaves this one
     * untouched. It also reads as STUDENT when unset.
     */
    override var mainRole: UserRole
        get() = UserRole.valueOf(
            sharedPreferences.getString(
                MAIN_ROLE_KEY,
                UserRole.STUDENT.name
            )!!
        )
        set(value) = sharedPreferences.edit {
            putString(MAIN_ROLE_KEY, value?.name)
        }
    /**
     * Uses the same name-based storage as userRole under a third key, so a value saved here before
     * a role switch can be read back after it. It reads as STUDENT when unset.
     */
    override var previousUserRole: UserRole
        get() = UserRole.valueOf(
            sharedPreferences.getString(
                PREVIOUS_USER_ROLE_KEY,
                UserRole.STUDENT.name
            )!!
        )
        set(value) = sharedPreferences.edit {
            putString(PREVIOUS_USER_ROLE_KEY, value?.name)
        }

    override var authenticationToken: String?
        get() = sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(ACCESS_TOKEN_KEY, value)
        }

    override var semesterId: String?
        get() = sharedPreferences.getString(SEMESTER_ID_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(SEMESTER_ID_KEY, value)
        }

    override var semesterToken: String?
        get() = sharedPreferences.getString(SEMESTER_TOKEN_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(SEMESTER_TOKEN_KEY, value)
        }

    override var schoolId: String?
        get() = sharedPreferences.getString(SCHOOL_ID_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(SCHOOL_ID_KEY, value)
        }

    override var childSchoolId: String?
        get() = sharedPreferences.getString(CHILD_SCHOOL_ID_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(CHILD_SCHOOL_ID_KEY, value)
        }

    override var schoolName: String?
        get() = sharedPreferences.getString(SCHOOL_NAME_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(SCHOOL_NAME_KEY, value)
        }

    override var schoolToken: String?
        get() = sharedPreferences.getString(SCHOOL_TOKEN_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(SCHOOL_TOKEN_KEY, value)
        }

    override var childId: String?
        get() = sharedPreferences.getString(CHILD_ID_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(CHILD_ID_KEY, value)
        }

    override var chatPagination: String?
        get() = sharedPreferences.getString(CHAT_PAGINATION_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(CHAT_PAGINATION_KEY, value)
        }

    override var userStatus: String?
        get() = sharedPreferences.getString(USER_STATUS_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(USER_STATUS_KEY, value)
        }
    /**
     * Unlike most flags here, this one defaults to true. A fresh store or a cleared one reports
     * notifications as enabled until something stores false.
     */
    override var notificationEnabled: Boolean
        get() {
            return sharedPreferences.getBoolean(NOTIFICATIONS_KEY, true)
        }
        set(value) = sharedPreferences.edit {
            putBoolean(NOTIFICATIONS_KEY, value)
        }
    /**
     * Declared nullable, yet the getter never returns null: an unset key reads as 0. Assigning
     * null skips putInt, leaving an empty edit that keeps the previous number, so null cannot
     * clear this value.
     */
    override var enablePaymentOnStudent: Int?
        get() {
            return sharedPreferences.getInt(STUDENT_PAYMENT_KEY, 0)
        }
        set(value) = sharedPreferences.edit {
            value?.let {
                putInt(STUDENT_PAYMENT_KEY, value)
            }
        }
    override var isBlocked: Boolean
        get() {
            return sharedPreferences.getBoolean(IS_BLOCKED_KEY, false)
        }
        set(value) = sharedPreferences.edit {
            putBoolean(IS_BLOCKED_KEY, value)
        }
    /**
     * Declared non-null: the default given to getString covers the unset case, and toString turns
     * the platform String? into a String.
     */
    override var language: String
        get() {
            return sharedPreferences.getString(LANGUAGE_KEY, "").toString()
        }
        set(value) = sharedPreferences.edit {
            putString(LANGUAGE_KEY, value)
        }

    override var usersUploadEportfolios: String?
        get() {
            return sharedPreferences.getString(USERS_UPLOAD_EPORTFOLIOS_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(USERS_UPLOAD_EPORTFOLIOS_KEY, value)
        }
    override var enableEdumall: String?
        get() {
            return sharedPreferences.getString(USERS_ENABLE_EDUMALLS_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(USERS_ENABLE_EDUMALLS_KEY, value)
        }

    override var studentsCreateDiscussions: String?
        get() {
            return sharedPreferences.getString(STUDENT_CREATE_DISCUSSIONS_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(STUDENT_CREATE_DISCUSSIONS_KEY, value)
        }
    override var studentsChangePhoneNumber: String?
        get() {
            return sharedPreferences.getString(STUDENT_CHANGE_PHONE_NUMBER_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(STUDENT_CHANGE_PHONE_NUMBER_KEY, value)
        }
    override var allowParentsChangePhoneNumber: String?
        get() {
            return sharedPreferences.getString(PARENTS_CHANGE_PHONE_NUMBER_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(PARENTS_CHANGE_PHONE_NUMBER_KEY, value)
        }
    override var studentsChangeEmail: String?
        get() {
            return sharedPreferences.getString(STUDENT_CHANGE_EMAIL_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(STUDENT_CHANGE_EMAIL_KEY, value)
        }
    override var studentsChangeProfilePic: String?
        get() {
            return sharedPreferences.getString(STUDENT_CHANGE_PROFILE_PIC_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(STUDENT_CHANGE_PROFILE_PIC_KEY, value)
        }
    override var schoolChat: String?
        get() {
            return sharedPreferences.getString(SCHOOL_CHAT_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SCHOOL_CHAT_KEY, value)
        }
    override var childAvatar: String?
        get() {
            return sharedPreferences.getString(CHILD_AVATAR, null)
        }
        set(value) = sharedPreferences.edit {
            putString(CHILD_AVATAR, value)
        }
    override var allowParentAccessToSmartClass: String?
        get() {
            return sharedPreferences.getString(ALLOW_PARENT_ACCESS_TO_SMARTCLASS, null)
        }
        set(value) = sharedPreferences.edit {
            putString(ALLOW_PARENT_ACCESS_TO_SMARTCLASS, value)
        }
    override var schoolType: String?
        get() {
            return sharedPreferences.getString(SCHOOL_TYPE_KEY, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SCHOOL_TYPE_KEY, value)
        }

    override var uuid: String?
        get() {
            return sharedPreferences.getString(UUID_NOTIFICATION, null)
        }
        set(value) = sharedPreferences.edit {
            putString(UUID_NOTIFICATION, value)
        }

    override var selectedSemesterId: String?
        get() {
            return sharedPreferences.getString(SELECTED_SEMESTER_ID, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SELECTED_SEMESTER_ID, value)
        }
    override var selectedSchoolId: String?
        get() {
            return sharedPreferences.getString(SELECTED_SCHOOL_ID, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SELECTED_SCHOOL_ID, value)
        }
    override var isAssessmentBlocked: String?
        get() {
            return sharedPreferences.getString(ASSESSMENTS_BLOCKED, null)
        }
        set(value) = sharedPreferences.edit {
            putString(ASSESSMENTS_BLOCKED, value)
        }
    /**
     * Read and written under call_student_BLOCKED, whose stored name differs from this property's
     * name. Changing that key string would hide values already saved.
     */
    override var allowStudentsRequests: String?
        get() {
            return sharedPreferences.getString(call_student_BLOCKED, null)
        }
        set(value) = sharedPreferences.edit {
            putString(call_student_BLOCKED, value)
        }
    override var switchSchoolName: String?
        get() {
            return sharedPreferences.getString(SWITCH_SCHOOL_NAME, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SWITCH_SCHOOL_NAME, value)
        }

    /**
     * Plain Boolean flag that reads false both before it is first set and after deletePrefsData.
     */
    override var mustCheckDeletedAttachment: Boolean
        get() {
            return sharedPreferences.getBoolean(CHECK_DELETED_ATTACHMENT, false)
        }
        set(value) = sharedPreferences.edit {
            putBoolean(CHECK_DELETED_ATTACHMENT, value)
        }
    /**
     * Kept as raw strings. This class stores filters and selectedFilters exactly as given and
     * never parses them.
     */
    override var filters: String?
        get() = sharedPreferences.getString(FILTERS, null)
        set(value) = sharedPreferences.edit {
            putString(FILTERS, value)
        }

    override var selectedFilters: String?
        get() = sharedPreferences.getString(SELECTED_FILTERS, null)
        set(value) = sharedPreferences.edit {
            putString(SELECTED_FILTERS, value)
        }

    override var isUploading: Boolean
        get() = sharedPreferences.getBoolean(IS_UPLOADING, false)
        set(value) = sharedPreferences.edit {
            putBoolean(IS_UPLOADING, value)
        }
    override var blockedTime: String?
        get() = sharedPreferences.getString(BLOCKED_TIME, null)
        set(value) = sharedPreferences.edit {
            putString(BLOCKED_TIME, value)
        }
    override var allowStudentsChangePassword: String?
        get() {
            return sharedPreferences.getString(ALLOW_STUDENTS_CHANGE_PW, null)
        }
        set(value) = sharedPreferences.edit {
            putString(ALLOW_STUDENTS_CHANGE_PW, value)
        }
    override var allowTeachersChangePassword: String?
        get() {
            return sharedPreferences.getString(ALLOW_TEACHERS_CHANGE_PW, null)
        }
        set(value) = sharedPreferences.edit {
            putString(ALLOW_TEACHERS_CHANGE_PW, value)
        }
    override var allowOthersChangePassword: String?
        get() {
            return sharedPreferences.getString(ALLOW_OTHERS_CHANGE_PW, null)
        }
        set(value) = sharedPreferences.edit {
            putString(ALLOW_OTHERS_CHANGE_PW, value)
        }
    override var isWarningMessageShowed: String?
        get() = sharedPreferences.getString(IS_WARNING_MESSAGE_SHOWED, null)
        set(value) = sharedPreferences.edit {
            putString(IS_WARNING_MESSAGE_SHOWED, value)
        }
    override var weakPassword: String?
        get() {
            return sharedPreferences.getString(WEAK_PASSWORD, null)
        }
        set(value) = sharedPreferences.edit {
            putString(WEAK_PASSWORD, value)
        }

    /**
     * Block-bodied setter that performs the same single edit as the expression-bodied setters
     * above.
     */
    override var showRatingDialog: Boolean
        get() = sharedPreferences.getBoolean(SHOW_RATING_DIALOG, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_RATING_DIALOG, value)
            }
        }

    override var functionNamesList: String?
        get() = sharedPreferences.getString(FUNCTION_NAMES, null)
        set(value) = sharedPreferences.edit {
            putString(FUNCTION_NAMES, value)
        }
    /**
     * Stored as one JSON string rather than as separate keys. Gson returns null when the stored
     * string is absent, so an unset value reads as null. A stored list of two options reads back
     * as a new two-element list on each access, so changes to the returned list are not saved
     * until it is assigned back.
     */
    override var feedbackOptions: MutableList<RatingOption>?
        get() {
            val gson = Gson()
            val json = sharedPreferences.getString(FEEDBACK_OPTIONS, null)
            // The anonymous TypeToken subclass keeps the generic element type at runtime, which
            // Gson needs in order to build RatingOption objects instead of generic maps.
            val type = object : TypeToken<ArrayList<RatingOption?>?>() {}.type
            return gson.fromJson<MutableList<RatingOption>>(json, type)
        }
        set(value) {
            sharedPreferences.edit {

                val gson = Gson()
                // Gson turns a null list into the JSON literal null, which the getter parses back
                // to null. Assigning null therefore reads back the same as an unset value.
                val json = gson.toJson(value)
                putString(FEEDBACK_OPTIONS, json)
                apply()
            }
        }
    override var ratingPoints: String?
        get() = sharedPreferences.getString(RATING_POINTS, null)
        set(value) = sharedPreferences.edit {
            putString(RATING_POINTS, value)
        }
    override var studentId: String?
        get() = sharedPreferences.getString(STUDENT_ID, null)
        set(value) = sharedPreferences.edit {
            putString(STUDENT_ID, value)
        }
    /**
     * Float keeps about seven significant digits, so a coordinate passes through this property at
     * reduced precision. 0.0 is returned when nothing is stored, which is also a valid coordinate,
     * so callers cannot tell unset from zero by value alone.
     */
    override var oldLatitude: Float
        get() = sharedPreferences.getFloat(OLD_LATITUDE, 0.0f)
        set(value) = sharedPreferences.edit {
            putFloat(OLD_LATITUDE, value)
        }
    override var oldLongitude: Float
        get() = sharedPreferences.getFloat(OLD_LONGITUDE, 0.0f)
        set(value) = sharedPreferences.edit {
            putFloat(OLD_LONGITUDE, value)
        }

    override var checkedLocationPermission: Boolean
        get() = sharedPreferences.getBoolean(CHECKED_LOCATION_PERMISSION, false)
        set(value) = sharedPreferences.edit {
            putBoolean(CHECKED_LOCATION_PERMISSION, value)
        }
    override var isOfflineMode: Boolean
        get() = sharedPreferences.getBoolean(OFFLINE_MODE, false)
        set(value) = sharedPreferences.edit {
            putBoolean(OFFLINE_MODE, value)
        }
    override var canteensUrl: String?
        get() {
            return sharedPreferences.getString(CANTEENS_URL, null)
        }
        set(value) = sharedPreferences.edit {
            putString(CANTEENS_URL, value)
        }
    override var deliveredOrdersUrl: String?
        get() {
            return sharedPreferences.getString(DELIVERED_ORDERS_URL, null)
        }
        set(value) = sharedPreferences.edit {
            putString(DELIVERED_ORDERS_URL, value)
        }
    override var financialClaimsUrl: String?
        get() {
            return sharedPreferences.getString(FINANCIAL_URL, null)
        }
        set(value) = sharedPreferences.edit {
            putString(FINANCIAL_URL, value)
        }
    /**
     * Saved under the key string paymentUrl via PAYMENT_URL, not under a key named after claims or
     * invoices.
     */
    override var claimsInvoicesUrl: String?
        get() {
            return sharedPreferences.getString(PAYMENT_URL, null)
        }
        set(value) = sharedPreferences.edit {
            putString(PAYMENT_URL, value)
        }
    /**
     * Nullable in type only: the getter returns false when unset and never null. Assigning null
     * writes nothing and keeps the previously stored flag.
     */
    override var erpEnable: Boolean?
        get() {
            return sharedPreferences.getBoolean(ERP_ENABLE, false)
        }
        set(value) = sharedPreferences.edit {
            value?.let {
                putBoolean(ERP_ENABLE, value)
            }
        }
    override var feesDetailsUrl: String?
        get() {
            return sharedPreferences.getString(FEES_DETAILS_URL, null)
        }
        set(value) = sharedPreferences.edit {
            putString(FEES_DETAILS_URL, value)
        }
    /**
     * JSON-encoded like feedbackOptions, but for a single Otp object. A missing key reads as null,
     * and each read returns a new Otp instance, so changes to its fields persist only after it is
     * assigned back.
     */
    override var otp: Otp?
        get() {
            val gson = Gson()
            val json = sharedPreferences.getString(OTP, null)
            // Otp has no type parameters here, so this token gives Gson the plain Otp class.
            val type = object : TypeToken<Otp>() {}.type
            return gson.fromJson<Otp>(json, type)
        }
        set(value) {
            sharedPreferences.edit {

                val gson = Gson()
                val json = gson.toJson(value)
                putString(OTP, json)
                apply()
            }
        }

    override var currentSemesterId: String?
        get() {
            return sharedPreferences.getString(CURRENT_SEMESTER, null)
        }
        set(value) = sharedPreferences.edit {
            putString(CURRENT_SEMESTER, value)
        }

    /**
     * Defaults to true, so the current semester is assumed before anything is stored and after
     * deletePrefsData.
     */
    override var isCurrentSemester: Boolean
        get() {
            return sharedPreferences.getBoolean(IS_CURRENT_SEMESTER, true)
        }
        set(value) = sharedPreferences.edit {
            putBoolean(IS_CURRENT_SEMESTER, value)
        }
    override var schools: String?
        get() {
            return sharedPreferences.getString(SCHOOLS, null)
        }
        set(value) = sharedPreferences.edit {
            putString(SCHOOLS, value)
        }
    override var clickerKeyIdentificationMode: String?
        get() = sharedPreferences.getString(CLICKER_KEY_IDENTIFICATION_MODE, null)
        set(value) = sharedPreferences.edit {
            putString(CLICKER_KEY_IDENTIFICATION_MODE, value)
        }

    override var isPreviousContent: Boolean
        get() = sharedPreferences.getBoolean(IS_PREVIOUS_CONTENT_KEY, false)
        set(value) = sharedPreferences.edit {
            putBoolean(IS_PREVIOUS_CONTENT_KEY, value)
        }

    /**
     * Same nullable-in-type-only pattern as erpEnable: unset reads false, and null leaves the
     * stored value as it was.
     */
    override var hideAllViewsForGuardian: Boolean?
        get() {
            return sharedPreferences.getBoolean(HIDE_ALL_VIEWS_FOR_GUARDIAN, false)
        }
        set(value) = sharedPreferences.edit {
            value?.let { putBoolean(HIDE_ALL_VIEWS_FOR_GUARDIAN, value) }
        }

    override var statusId: String?
        get() = sharedPreferences.getString(STATUS_ID, null)
        set(value) = sharedPreferences.edit {
            putString(STATUS_ID, value)
        }

    /**
     * Uses the key user_full_name, which is separate from userFullName's key, so the two names are
     * stored and removed independently.
     */
    override var fullNAmeForNotActive: String?
        get() = sharedPreferences.getString(USERNAME, null)
        set(value) = sharedPreferences.edit {
            putString(USERNAME, value)
        }

    override var fullNameAraForNonActive: String?
        get() = sharedPreferences.getString(USERNAME_ARA, null)
        set(value) = sharedPreferences.edit {
            putString(USERNAME_ARA, value)
        }

    /**
     * Picks the Arabic name only when language exactly equals AR, compared case-sensitively. For
     * example, language "en" returns fullNAmeForNotActive. Either branch can still return null if
     * that name was never stored.
     */
    override fun displayNameForNonActive(): String? {
        return if (language == AR) {
            fullNameAraForNonActive
        } else {
            fullNAmeForNotActive
        }
    }

    /**
     * Clears every entry in the store, including keys not named in this class, then applies
     * asynchronously. Afterwards each getter returns its default: the roles read STUDENT,
     * notificationEnabled and isCurrentSemester read true, and the numbers read 0.
     */
    override fun deletePrefsData() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * These strings are the on-disk key names, and they must stay distinct, since two properties
     * sharing one string would read and overwrite the same entry. Changing a string orphans data
     * already saved under it. Changing the type stored under a key makes the typed getter throw
     * ClassCastException on old data.
     */
    private companion object {
        const val ACCESS_TOKEN_KEY = "accessToken"
        const val IS_LOGGED_IN_KEY = "isLoggedIn"
        const val IS_FROM_SIDEMENU_MALLBOX_KEY = "isFromSideMenuMaillbox"
        const val IS_FROM_CPAY_KEY = "isFromCpay"
        const val PROFILE_PICTURE_KEY = "profilePictureKey"
        const val USER_FULL_NAME_KEY = "userFullNameKey"
        const val USER_ID_KEY = "userId"
        const val CREATOR_ID_KEY = "creatorId"
        const val USER_ROLE_KEY = "userRole"
        const val MAIN_ROLE_KEY = "mainUserRole"
        const val PREVIOUS_USER_ROLE_KEY = "previousUserRole"
        const val SEMESTER_ID_KEY = "semesterId"
        const val SEMESTER_TOKEN_KEY = "semesterToken"
        const val SCHOOL_ID_KEY = "schoolId"
        const val CHILD_SCHOOL_ID_KEY = "child_schoolId"
        const val SCHOOL_NAME_KEY = "schoolName"
        const val SCHOOL_TOKEN_KEY = "schoolToken"
        const val CHILD_ID_KEY = "childId"
        const val CHAT_PAGINATION_KEY = "chatPagination"
        const val USER_STATUS_KEY = "userStatus"
        const val IS_BLOCKED_KEY = "isBlocked"
        const val LANGUAGE_KEY = "key_fragment_settings_language"
        const val NOTIFICATIONS_KEY = "key_fragment_settings_notification"
        const val STUDENT_PAYMENT_KEY = "key_fragment_settings_enablePaymentOnStudent"
        const val USERS_UPLOAD_EPORTFOLIOS_KEY = "usersUploadEportfolios"
        const val USERS_ENABLE_EDUMALLS_KEY = "enableEdumall"
        const val STUDENT_CREATE_DISCUSSIONS_KEY = "studentsCreateDiscussions"
        const val STUDENT_CHANGE_PHONE_NUMBER_KEY = "studentsChangePhoneNumber"
        const val PARENTS_CHANGE_PHONE_NUMBER_KEY = "parentChangePhoneNumber"
        const val STUDENT_CHANGE_EMAIL_KEY = "studentsChangeEmail"
        const val STUDENT_CHANGE_PROFILE_PIC_KEY = "studentsChangeProfilePic"
        const val SCHOOL_CHAT_KEY = "schoolChat"
        const val CHILD_AVATAR = "childAvatar"
        const val ALLOW_PARENT_ACCESS_TO_SMARTCLASS = "allowParentAccessToSmartClass"
        const val SCHOOL_TYPE_KEY = "schoolType"
        const val UUID_NOTIFICATION = "uuidNotification"
        const val SELECTED_SEMESTER_ID = "selectedSemester"
        const val SELECTED_SCHOOL_ID = "selectedSchoolId"
        const val ASSESSMENTS_BLOCKED = "assessmentsBlocked"
        const val call_student_BLOCKED = "callchildBlocked"
        const val SWITCH_SCHOOL_NAME = "switchSchoolName"
        const val CHECK_DELETED_ATTACHMENT = "mustCheckDeletedAttachment"
        const val FILTERS = "filters"
        const val SELECTED_FILTERS = "selectedFilters"
        const val IS_UPLOADING = "isUploading"
        const val BLOCKED_TIME = "blockedTime"
        const val ALLOW_TEACHERS_CHANGE_PW = "allowTeachersChangePassword"
        const val ALLOW_STUDENTS_CHANGE_PW = "allowStudentsChangePassword"
        const val ALLOW_OTHERS_CHANGE_PW = "allowOthersChangePassword"
        const val IS_WARNING_MESSAGE_SHOWED = "isWarningMessageShowed"
        const val WEAK_PASSWORD = "weakPassword"
        const val SHOW_RATING_DIALOG = "showRatingDialog"
        const val FUNCTION_NAMES = "functionNames"
        const val FEEDBACK_OPTIONS = "feedbackOptions"
        const val RATING_POINTS = "ratingPoints"
        const val STUDENT_ID = "studentId"
        const val OLD_LATITUDE = "oldLatitude"
        const val OLD_LONGITUDE = "oldLongitude"
        const val CHECKED_LOCATION_PERMISSION = "checkedLocationPermission"
        const val OFFLINE_MODE = "is_offline_mode"
        const val CANTEENS_URL = "canteensUrl"
        const val DELIVERED_ORDERS_URL = "deliveredOrdersUrl"
        const val FINANCIAL_URL = "financialClaimsUrl"
        const val PAYMENT_URL = "paymentUrl"
        const val ERP_ENABLE = "erpEnable"
        const val FEES_DETAILS_URL = "feesDetailsUrl"
        const val OTP = "otp"
        const val CURRENT_SEMESTER = "current_semester"
        const val IS_CURRENT_SEMESTER = "is_current_semester"
        const val SCHOOLS = "schools"
        const val CLICKER_KEY_IDENTIFICATION_MODE = "clickerKeyIdentificationMode"
        const val IS_PREVIOUS_CONTENT_KEY = "is_previous_content_key"
        const val HIDE_ALL_VIEWS_FOR_GUARDIAN = "hide_all_views_for_guardian"
        const val FULL_SCREEN_PROGRESS_KEY = "full_screen_progress"
        const val STATUS_ID = "statusId"
        const val USERNAME = "user_full_name"
        const val USERNAME_ARA = "user_full_name_ara"
        /**
         * Language code compared in displayNameForNonActive; it is not a storage key.
         */
        const val AR = "ar"
    }
}
