package com.dratelin.data.models.user

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.R
import com.dratelin.data.models.score.ScoreInfo
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.Json

/**
 * The logged-in user (and the users of lists that share this shape), cached in the User table.
 * JSON keys are the snake_case of the property names.
 */
@Entity(tableName = "User")
data class User(
    @PrimaryKey
    @Json(name = "id")
    var id: String = "",

    @Json(name = "user_id")
    var userId: String = "",

    @Json(name = "user_name")
    var userName: String? = null,

    @Json(name = "created")
    var created: String? = null,

    @Json(name = "student_id")
    var studentId: String? = null,

    @Json(name = "student_behavior_id")
    var studentBehaviorId: String? = null,

    @Json(name = "modified")
    var modified: String? = null,

    @Json(name = "role_id")
    var roleId: UserRole? = null,

    @Json(name = "school_id")
    var schoolId: String? = null,

    @Json(name = "main_account_id")
    var mainAccountId: String? = null,

    @Json(name = "first_name")
    var firstName: String? = null,

    @Json(name = "father_name")
    var fatherName: String? = null,

    @Json(name = "grand_father_name")
    var grandFatherName: String? = null,

    @Json(name = "family_name")
    var familyName: String? = null,

    @Json(name = "secondary")
    var secondary: String? = null,

    @Json(name = "first")
    var first: String? = null,

    @Json(name = "guardian_id")
    var guardianId: String? = null,

    @Json(name = "father_mobile")
    var fatherMobile: String? = null,

    @Json(name = "father_number")
    var fatherNumber: String? = null,

    @Json(name = "mother_mobile")
    var motherMobile: String? = null,

    @Json(name = "date_of_birth")
    var dateOfBirth: String? = null,

    @Json(name = "place_of_birth")
    var placeOfBirth: String? = null,

    @Json(name = "place_of_birth_ar")
    var placeOfBirthAr: String? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "phone_number")
    var phoneNumber: String? = null,

    @Json(name = "mobile_number")
    var mobileNumber: String? = null,

    @Json(name = "emergency_number_one")
    var emergencyNumberOne: String? = null,

    @Json(name = "emergency_number_two")
    var emergencyNumberTwo: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "password")
    var password: String? = null,

    @Json(name = "verified_email")
    var verifiedEmail: Boolean = false,

    @Json(name = "email_two")
    var emailTwo: String? = null,

    @Json(name = "lives_with_parents")
    var livesWithParents: Boolean? = null,

    @Json(name = "siblings_count")
    var siblingsCount: String? = null,

    @Json(name = "nationality_id")
    var nationalityId: String? = null,

    @Json(name = "dob_hijri")
    var dobHijri: String? = null,

    @Json(name = "photo_file_name")
    var photoFileName: String? = null,

    @Json(name = "theme_id")
    var themeId: String? = null,

    @Json(name = "deleted")
    var deleted: Boolean? = null,

    @Json(name = "status_id")
    var statusId: String? = null,

    @Json(name = "lang")
    var lang: String? = null,

    @Json(name = "date_format")
    var dateFormat: String? = null,

    @Json(name = "login_name")
    var loginName: String? = null,

    @Json(name = "google_login_token")
    var googleLoginToken: String? = null,

    @Json(name = "number")
    var number: String? = null,

    @Json(name = "specialization")
    var specialization: String? = null,

    @Json(name = "is_valid_number")
    var isValidNumber: Boolean? = null,

    @Json(name = "passport_number")
    var passportNumber: String? = null,

    @Json(name = "registration_number")
    var registrationNumber: String? = null,

    @Json(name = "old_school_id")
    var oldSchoolId: String? = null,

    @Json(name = "gender")
    var gender: String? = null,

    @Json(name = "block_reports")
    var blockReports: Boolean? = null,

    @Json(name = "mawhiba_id")
    var mawhibaId: String? = null,

    @Json(name = "pioneer_id")
    var pioneerId: String? = null,

    @Json(name = "cognitive_person_id")
    var cognitivePersonId: String? = null,

    @Json(name = "bio")
    var bio: String? = null,

    @Json(name = "facebook_account")
    var facebookAccount: String? = null,

    @Json(name = "twitter_account")
    var twitterAccount: String? = null,

    @Json(name = "google_plus_account")
    var googlePlusAccount: String? = null,

    @Json(name = "instagram_account")
    var instagramAccount: String? = null,

    @Json(name = "linkedin_account")
    var linkedinAccount: String? = null,

    @Json(name = "mobile_number_two")
    var mobileNumberTwo: String? = null,

    @Json(name = "educational_administration")
    var educationalAdministration: String? = null,

    @Json(name = "external_school")
    var externalSchool: String? = null,

    @Json(name = "tmp_section_id")
    var tmpSectionId: String? = null,

    @Json(name = "level_pioneer_id")
    var levelPioneerId: String? = null,

    @Json(name = "section_pioneer_id")
    var sectionPioneerId: String? = null,

    @Json(name = "parent_pioneer_id")
    var parentPioneerId: String? = null,

    @Json(name = "thumb_done")
    var thumbDone: String? = null,

    @Json(name = "android_token")
    var androidToken: String? = null,

    @Json(name = "ios_token")
    var iosToken: String? = null,

    @Json(name = "restrict_login")
    var restrictLogin: Boolean? = null,

    @Json(name = "mawhiba_program_id")
    var mawhibaProgramId: String? = null,

    @Json(name = "last_activity_date")
    var lastActivityDate: String? = null,

    @Json(name = "fake_data")
    var fakeData: Boolean? = null,

    @Json(name = "duplicated")
    var duplicated: Boolean? = null,

    @Json(name = "scholarship_number")
    var scholarshipNumber: String? = null,

    @Json(name = "allow_notification")
    var allowNotification: Boolean? = null,

    @Json(name = "place_of_birth_city")
    var placeOfBirthCity: String? = null,

    @Json(name = "place_of_birth_city_other")
    var placeOfBirthCityOther: String? = null,

    @Json(name = "father_work_place")
    var fatherWorkPlace: String? = null,

    @Json(name = "mother_work_place")
    var motherWorkPlace: String? = null,

    @Json(name = "father_qualifications")
    var fatherQualifications: String? = null,

    @Json(name = "mother_qualifications")
    var motherQualifications: String? = null,

    @Json(name = "mother_name")
    var motherName: String? = null,

    @Json(name = "is_university_associate")
    var isUniversityAssociate: Boolean? = null,

    @Json(name = "has_siblings_in_schools")
    var hasSiblingsInSchools: Boolean? = null,

    @Json(name = "sibling_name_in_schools")
    var siblingNameInSchools: String? = null,

    @Json(name = "sibling_level_id")
    var siblingLevelId: String? = null,

    @Json(name = "admission_letter")
    var admissionLetter: String? = null,

    @Json(name = "guardian_university_number")
    var guardianUniversityNumber: String? = null,

    @Json(name = "guardian_university_association")
    var guardianUniversityAssociation: String? = null,

    @Json(name = "walk_through")
    var walkThrough: Boolean? = null,

    @Json(name = "insertion_method")
    var insertionMethod: String? = null,

    @Json(name = "residence_country")
    var residenceCountry: String? = null,

    @Json(name = "mother_number")
    var motherNumber: String? = null,

    @Json(name = "erp_user_id")
    var erpUserId: String? = null,

    @Json(name = "back_to_referer_page")
    var backToRefererPage: Boolean? = null,

    @Json(name = "ms_graph_token")
    var msGraphToken: String? = null,

    @Json(name = "allow_theme_change")
    var allowThemeChange: String? = null,

    @Json(name = "acf_check")
    var acfCheck: Boolean? = null,

    @Json(name = "sub_role")
    var subRole: String? = null,

    @Json(name = "applicant_degree")
    var applicantDegree: String? = null,

    @Json(name = "applicant_recommendations")
    var applicantRecommendations: String? = null,

    @Json(name = "applicant_grade")
    var applicantGrade: String? = null,

    @Json(name = "applicant_notes")
    var applicantNotes: String? = null,

    @Json(name = "applicant_repaid")
    var applicantRepaid: String? = null,

    @Json(name = "full_name")
    var fullName: String? = null,

    @Json(name = "school_name")
    var schoolName: String? = null,

    @Json(name = "timezone")
    var timezone: String? = null,

    @Json(name = "image_url")
    var imageUrl: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "profile_picture")
    var profilePicture: String? = null,

    @Json(name = "absence_status")
    var absenceStatus: AbsenceStatus? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "weak_password")
    var weakPassword: String? = null,

    @Json(name = "selected")
    var selected: Boolean = false,

    @Embedded(prefix = "student_level_")
    @Json(name = "student_level")
    var studentLevel: StudentLevel? = null,

    @Embedded(prefix = "score_info_")
    @Json(name = "score_info")
    var scoreInfo: ScoreInfo? = null,

    @Embedded(prefix = "current_semester_")
    @Json(name = "current_semester")
    var currentSemester: CurrentSemester? = null
) {
    // A user whose login the school restricts may not sign in.
    val isNotAllowedToLogin: Boolean
        get() = restrictLogin == true

    // The home greeting: "Hello" and the user's name in bold (the name kept at login when the user has none).
    fun getHelloMessage(context: Context, prefs: Prefs?): Spanned =
        SpannableStringBuilder(context.getString(R.string.label_user_hello)).append(' ')
            .append(fullName ?: prefs?.userFullName.orEmpty(), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
