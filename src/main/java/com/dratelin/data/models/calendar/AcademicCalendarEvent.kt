package com.dratelin.data.models.calendar

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.calendar.BR
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An event of the academic calendar; start and end are "yyyy-MM-dd HH:mm:ss". The date, time and
 * day-number views below are read by the calendar's rows, dots and the event form. Observable:
 * the row follows [deleting].
 */
@Parcelize
data class AcademicCalendarEvent(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "start") var start: String? = null,
    @Json(name = "end") var end: String? = null,
    @Json(name = "all_day") val allDay: Boolean? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    private var _deleting: Boolean = false
) : BaseObservable(), Parcelable {

    /** True while a delete request runs; the row shows a progress then. */
    @get:Bindable
    var deleting: Boolean
        get() = _deleting
        set(value) {
            // _deleting is a constructor property, so unlike a body field it is parcelled and
            // counted in equals and copy.
            _deleting = value
            notifyPropertyChanged(BR.deleting)
        }

    val isAllDay: Boolean get() = allDay == true

    /**
     * The yyyy-MM-dd part; a string shorter than ten characters is returned whole.
     */
    val startDate: String? get() = start?.take(10)
    val endDate: String? get() = end?.take(10)
    val startTime: String? get() = start?.let { time(it) }
    val endTime: String? get() = end?.let { time(it) }
    /**
     * An all-day event shows only the date; otherwise an unparsable start leaves the time empty.
     */
    val startDateLabel: String? get() = if (isAllDay) startDate else "$startDate ${startTime.orEmpty()}"

    /**
     * False when end is null or unparsable; compared with the device's current time.
     */
    val isFinished: Boolean get() = end?.let { parse(it)?.before(Date()) } == true

    /**
     * Reads fixed positions of yyyy-MM-dd; a non-numeric field gives null.
     */
    val startDateYear: Int? get() = startDate?.substring(0, 4)?.toIntOrNull()
    val startDateMonth: Int? get() = startDate?.substring(5, 7)?.toIntOrNull()
    val startDateDay: Int? get() = startDate?.substring(8, 10)?.toIntOrNull()

    private fun parse(text: String): Date? = try {
        // SimpleDateFormat is not thread-safe, so a new one is made per call.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(text)
    } catch (e: Exception) {
        null
    }

    /**
     * 12-hour English time, e.g. 14:05:00 gives "02:05 PM".
     */
    private fun time(text: String): String? = parse(text)?.let { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) }
}
