/*
 * Carries a child's trip log list and, for one run of a trip, the last status row. That row's
 * colour and background are not stored; each is looked up from the TripStudentStatusEnum helpers
 * by statusId.
 */
package com.dratelin.data.models.bustracking.triplog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.dratelin.data.models.trip.TripLog
import com.dratelin.data.models.trip.TripStudentStatusEnum
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A child's trip logs. */
data class TripsLogWrapper(
    @Json(name = "logs") val logs: List<TripLog>? = null
)

/** The child's last status on one run of a trip, with the supervisor's comment. */
@Parcelize
data class TodayTripsLog(
    @Json(name = "status_id") val statusId: TripStudentStatusEnum? = null,
    @Json(name = "last_student_status") val lastStudentStatus: String? = null,
    @Json(name = "comment") val comment: String? = null
) : Parcelable {

    /**
     * Passes statusId, which may be null, to TripStudentStatusEnum.statusColor. What a null id
     * yields is decided by that helper.
     */
    fun getStatusColor(context: Context): Int = TripStudentStatusEnum.statusColor(context, statusId)

    /**
     * Works the same way for the background drawable, which can come back null.
     */
    fun getStatusBackground(context: Context): Drawable? = TripStudentStatusEnum.statusBackground(context, statusId)
}
