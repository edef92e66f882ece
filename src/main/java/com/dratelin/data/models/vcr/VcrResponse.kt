/*
 * Holds one virtual classroom session from the server and also serves as the state of the add/edit
 * form. Only constructor properties are read from JSON, written by Parcelize and compared or
 * copied by the data class. The body's bindable texts and parsed Date values start empty and are
 * filled only by the set* helpers. Each helper writes the raw field sent to the server (date,
 * time, shareWith, duration) together with its display text, and notifies the binding through
 * notifyPropertyChanged. The status getters decide the list item's label, color and icon.
 */
package com.dratelin.data.models.vcr

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR
import com.dratelin.data.R
import com.dratelin.data.models.vcr.sharewith.ShareWithStatus
import com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vendor.Duration
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A virtual classroom session as listed and as edited in the add-VCR form. The form texts
 * (lecturesText, dateText, ...) are observed by the form's binding and set through the set* helpers.
 */
@Parcelize
data class VcrResponse(
    @Json(name = "id") var id: String? = null,
    @Json(name = "session_code") var sessionCode: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "vendor") var vendor: Vendor? = null,
    @Json(name = "teacher") var teacher: Teacher? = null,
    @Json(name = "zoom_link") var zoomLink: String? = null,
    @Json(name = "external_link") var externalLink: String? = null,
    @Json(name = "passcode") var passcode: String? = null,
    @Json(name = "lectures") var lectures: List<Lecture>? = null,
    @Json(name = "student_groups") var studentGroups: List<StudentGroup>? = null,
    @Json(name = "courses") var courses: List<Course>? = null,
    @Json(name = "date") var date: String? = null,
    @Json(name = "time") var time: String? = null,
    @Json(name = "duration") var duration: String? = null,
    @Json(name = "share_with") var shareWith: String? = null,
    @Json(name = "allow_student_start_vcr") var allowStudentStartVcr: Boolean? = null,
    @Json(name = "weekly_repeat") var weeklyRepeat: Boolean? = null,
    @Json(name = "recurring") var recurring: Boolean? = null,
    @Json(name = "repeat_until") var repeatUntilDate: String? = null,
    @Json(name = "is_upcoming") var isUpComing: Boolean? = null,
    @Json(name = "recorded") var isRecorded: Boolean = false,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "co_teacher") var coTeacher: Boolean? = null,
    @Json(name = "can_edit") var canEdit: Boolean? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "join_allowed") var joinAllowed: Boolean? = null,
    var checkValidation: Boolean? = null
) : BaseObservable(), Parcelable {

    // Body properties are marked transient and sit outside the constructor. Moshi skips them,
    // Parcelize does not write them, and equals and copy ignore them.
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) { field = value; notifyPropertyChanged(BR.deleting) }

    @Transient
    @get:Bindable
    var canShowTeacherName: Boolean? = null
        set(value) { field = value; notifyPropertyChanged(BR.canShowTeacherName) }

    // The setter is private, so only setSelectedLectures changes this text, and every change
    // notifies the bound view.
    @Transient @get:Bindable
    var lecturesText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.lecturesText) }

    @Transient @get:Bindable
    var studentGroupsText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.studentGroupsText) }

    // This flag is written only through setHasStudentGroupValue.
    @Transient @get:Bindable
    var hasStudentGroup: Boolean = false
        private set(value) { field = value; notifyPropertyChanged(BR.hasStudentGroup) }

    @Transient @get:Bindable
    var durationText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.durationText) }

    @Transient @get:Bindable
    var dateText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.dateText) }

    @Transient @get:Bindable
    var timeText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.timeText) }

    @Transient @get:Bindable
    var shareWithText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.shareWithText) }

    @Transient @get:Bindable
    var repeatUntilText: String? = null
        private set(value) { field = value; notifyPropertyChanged(BR.repeatUntilText) }

    // The value starts false and is recomputed from both repeat flags whenever weeklyRepeatValue
    // or recurringValue is set.
    @Transient @get:Bindable
    var repeatUntilVisible: Boolean? = false
        private set(value) { field = value; notifyPropertyChanged(BR.repeatUntilVisible) }

    // This is the parsed Date kept beside the date string. setDate prefers it over reparsing the
    // string.
    @Transient
    var dateValue: Date? = null
        private set

    @Transient
    var timeValue: Date? = null
        private set

    @Transient
    var repeatUntil: Date? = null
        private set

    // Only setShareWithText builds this status, and shareWith and shareWithText are taken from it.
    @Transient
    var sharingStatus: ShareWithStatus? = null
        private set

    // The form's inputs write through these.
    var titleValue: String?
        get() = title
        set(value) { title = value }
    var externalLinkValue: String?
        get() = externalLink
        set(value) { externalLink = value }
    var zoomLinkValue: String?
        get() = zoomLink
        set(value) { zoomLink = value }
    var passcodeValue: String?
        get() = passcode
        set(value) { passcode = value }
    var allowStudentStartVcrValue: Boolean?
        get() = allowStudentStartVcr
        set(value) { allowStudentStartVcr = value }
    // Setting either repeat flag reruns the same check on both flags. For example, weekly false
    // and recurring true gives true, so the repeat-until field stays shown.
    var weeklyRepeatValue: Boolean?
        get() = weeklyRepeat
        set(value) { weeklyRepeat = value; repeatUntilVisible = weeklyRepeat == true || recurring == true }
    var recurringValue: Boolean?
        get() = recurring
        set(value) { recurring = value; repeatUntilVisible = weeklyRepeat == true || recurring == true }
    var checkValidationValue: Boolean?
        get() = checkValidation
        set(value) { checkValidation = value }

    // The date and time are joined with a space and null parts are skipped. A date alone gives the
    // date with no trailing space, and both null gives an empty join that becomes null.
    val dateAndTime: String?
        get() = listOfNotNull(date, time).joinToString(" ").ifEmpty { null }

    // A lecture with a null title still adds an entry, so ["A", null] gives "A, ". An empty list
    // gives "" rather than null.
    val lectureNames: String?
        get() = lectures?.joinToString(", ") { it.title.orEmpty() }

    // Only the first course's title is used, even when several courses are present.
    val courseTitle: String?
        get() = courses?.firstOrNull()?.title

    // The status comparisons are exact and case-sensitive against the companion constants.
    // isUpcoming reads status and is independent of isUpComing, which comes from is_upcoming.
    val isLive: Boolean
        get() = status == STATUS_LIVE

    val isEnded: Boolean
        get() = status == STATUS_ENDED

    val isUpcoming: Boolean
        get() = status == STATUS_UPCOMING

    // A live status wins over ended. Any other status, null included, gets the same color as the
    // tag fallback.
    val statusBackgroundColor: String
        get() = when {
            isLive -> "#E53935"
            isEnded -> "#9E9E9E"
            else -> "#1E88E5"
        }

    // The vendor's color is used when present, otherwise the fallback, so the result is never
    // null.
    fun getTagColor(context: Context): String? = vendor?.color ?: "#1E88E5"

    // Any status that is neither live nor ended, null included, is labeled upcoming.
    fun getStatusString(context: Context): String = context.getString(
        when {
            isLive -> R.string.vcr_status_live
            isEnded -> R.string.vcr_status_ended
            else -> R.string.vcr_status_upcoming
        }
    )

    // The selected camera icon appears only for a live session.
    fun getStatusDrawable(context: Context): Drawable? =
        AppCompatResources.getDrawable(context, if (isLive) R.drawable.ic_camera_join_selected else R.drawable.ic_camera_join_unselected)

    // The list defaults to the current one, so passing only text rebuilds the label. For example,
    // 3 lectures with text "lectures" gives "3 lectures". A null or empty list clears the label.
    fun setSelectedLectures(lectures: List<Lecture>? = this.lectures, text: String) {
        this.lectures = lectures
        lecturesText = lectures?.takeIf { it.isNotEmpty() }?.let { "${it.size} $text" }
    }

    // Null entries are dropped before counting, so [g1, null] is stored and shown as one group.
    fun setSelectedStudentGroups(studentGroups: List<StudentGroup?>? = this.studentGroups, text: String) {
        this.studentGroups = studentGroups?.filterNotNull()
        studentGroupsText = this.studentGroups?.takeIf { it.isNotEmpty() }?.let { "${it.size} $text" }
    }

    fun setHasStudentGroupValue(hasStudentGroup: Boolean) {
        this.hasStudentGroup = hasStudentGroup
    }

    // Each duration id serves as both the id and the label prefix. The result is null if the
    // vendor, wrapper, settings or durations are missing.
    fun getDurationList(text: String): List<Duration>? =
        vendor?.vcrStatusWrapper?.settings?.durations?.map { Duration(it.id, "${it.id} $text") }

    // A null value keeps the current duration and only rebuilds the text. For example, id "45"
    // with text "min" gives "45 min".
    fun setDuration(value: Duration? = null, text: String) {
        if (value != null) duration = value.id
        durationText = duration?.let { "$it $text" }
    }

    /**
     * Keeps only the links the vendor's form shows.
     */
    fun setVendorLink() {
        // Without vendor settings, every link is kept. With settings, a flag that is false or null
        // clears its link.
        val settings = vendor?.vcrStatusWrapper?.settings ?: return
        if (settings.showZoomLink != true) zoomLink = null
        if (settings.showPasscode != true) passcode = null
        if (settings.showExternalLink != true) externalLink = null
    }

    // The default prefers the parsed Date, else parses the stored string. Writing it back in
    // yyyy-MM-dd keeps date, dateValue and dateText in step.
    fun setDate(value: Date? = dateValue ?: date.toDate(DATE_FORMAT)) {
        dateValue = value
        date = value?.toString(DATE_FORMAT)
        dateText = date
    }

    // The time is stored for the server in 24-hour HH:mm but shown in 12-hour form. For example,
    // 14:30 is stored as "14:30" and shown as 02:30 with a PM marker.
    fun setTime(value: Date? = timeValue ?: time.toDate(TIME_FORMAT)) {
        timeValue = value
        time = value?.toString(TIME_FORMAT)
        timeText = value?.toString("hh:mm a")
    }

    // The id is stored as its string form in shareWith. A null type clears sharingStatus,
    // shareWith and the text together.
    fun setShareWithText(context: Context, type: ShareWithStatusTypes? = ShareWithStatusTypes.from(shareWith)) {
        sharingStatus = type?.let { ShareWithStatus(it.id.toString(), context.getString(it.titleRes), it) }
        shareWith = sharingStatus?.id
        shareWithText = sharingStatus?.title
    }

    // The repeat-until date follows the same parse-then-format path as setDate, with the same date
    // pattern.
    fun setRepeatUntilText(value: Date? = repeatUntil ?: repeatUntilDate.toDate(DATE_FORMAT)) {
        repeatUntil = value
        repeatUntilDate = value?.toString(DATE_FORMAT)
        repeatUntilText = repeatUntilDate
    }

    // Turns a null value into false and keeps an existing choice. The field is written directly,
    // so no view is notified.
    fun setAllowStudentStartVcrValue() {
        allowStudentStartVcr = allowStudentStartVcr ?: false
    }

    // Writing through weeklyRepeatValue rather than the field also refreshes repeatUntilVisible.
    // setRecurringValue does the same for recurring.
    fun setWeeklyRepeatValue() {
        weeklyRepeatValue = weeklyRepeat ?: false
    }

    fun setRecurringValue() {
        recurringValue = recurring ?: false
    }

    companion object {
        const val STATUS_LIVE = "live"
        const val STATUS_ENDED = "ended"
        const val STATUS_UPCOMING = "upcoming"
        /**
         * One pattern serves both date and repeatUntilDate, for parsing and for formatting.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val TIME_FORMAT = "HH:mm"
    }
}
