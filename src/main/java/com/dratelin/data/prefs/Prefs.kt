/*
 * Declares the app's settings and session values as read-write properties, plus two helper
 * functions; the session tokens and the language feed the headers AuthenticationInterceptor adds
 * to each request.
 */
package com.dratelin.data.prefs

import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.user.Otp
import com.dratelin.data.models.user.UserRole

/**
 * The app settings and session values, kept by PrefsImpl in the default SharedPreferences.
 */
interface Prefs {
    var fullScreenProgress: Long
    var isLoggedIn: Boolean
    var isFromSideMenuMailbox: Boolean
    var isFromCPay: Boolean
    var userProfilePicture: String?
    var userFullName: String?
    var userId: String?
    var creatorId: String?
    var userRole: UserRole
    var mainRole: UserRole
    var previousUserRole: UserRole
    /**
     * Sent as the Authtoken header when non-null; schoolToken and semesterToken below are added
     * the same way, so a null token just leaves its header off.
     */
    var authenticationToken: String?
    var semesterId: String?
    var semesterToken: String?
    var schoolId: String?
    var childSchoolId: String?
    var schoolName: String?
    var schoolToken: String?
    var childId: String?
    var chatPagination: String?
    var userStatus: String?
    var notificationEnabled: Boolean
    /**
     * Nullable, like erpEnable and hideAllViewsForGuardian, so these three have an unset state
     * apart from their values.
     */
    var enablePaymentOnStudent: Int?
    var isBlocked: Boolean
    /**
     * Non-null because the interceptor sends it as Accept-Language on every request, and OkHttp's
     * header() takes a non-null value.
     */
    var language: String
    /**
     * This and many server toggles below are typed String? rather than Boolean, so they hold text,
     * not a parsed true/false.
     */
    var usersUploadEportfolios: String?
    var enableEdumall: String?
    var studentsCreateDiscussions: String?
    var studentsChangePhoneNumber: String?
    var allowParentsChangePhoneNumber: String?
    var studentsChangeEmail: String?
    var studentsChangeProfilePic: String?
    var schoolChat: String?
    var childAvatar: String?
    var allowParentAccessToSmartClass: String?
    var schoolType: String?
    var uuid: String?
    var selectedSemesterId: String?
    var selectedSchoolId: String?
    var isAssessmentBlocked: String?
    var allowStudentsRequests: String?
    var switchSchoolName: String?
    var mustCheckDeletedAttachment: Boolean
    var filters: String?
    var selectedFilters: String?
    var isUploading: Boolean
    var blockedTime: String?
    var allowStudentsChangePassword: String?
    var allowTeachersChangePassword: String?
    var allowOthersChangePassword: String?
    var isWarningMessageShowed: String?
    var weakPassword: String?
    var showRatingDialog: Boolean
    var functionNamesList: String?
    var feedbackOptions: MutableList<RatingOption>?
    var ratingPoints: String?
    var studentId: String?
    var oldLatitude: Float
    var oldLongitude: Float
    var checkedLocationPermission: Boolean
    var isOfflineMode: Boolean
    var canteensUrl: String?
    var deliveredOrdersUrl: String?
    var financialClaimsUrl: String?
    var claimsInvoicesUrl: String?
    var erpEnable: Boolean?
    var feesDetailsUrl: String?
    var otp: Otp?
    var currentSemesterId: String?
    var isCurrentSemester: Boolean
    var schools: String?
    var clickerKeyIdentificationMode: String?
    var isPreviousContent: Boolean
    var hideAllViewsForGuardian: Boolean?
    var statusId: String?
    var fullNAmeForNotActive: String?
    var fullNameAraForNonActive: String?
    fun displayNameForNonActive(): String?
    fun deletePrefsData()
}
