/*
 * Student and StudentStatus both read status_id as a TripStudentStatusEnum and pass their
 * colouring to that enum's companion, so a missing (null) status is drawn in the WAITING colour. A
 * Student row keeps its history in statuses and the statuses it may move to next in
 * availableStatuses. Each StudentStatus entry carries its own status and absence fields.
 * absentType is a var, so the row can take a newly picked absence reason without building a new
 * Student.
 */
package com.dratelin.data.models.trip

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A student on a trip: as a row of the supervisor's lists (status, the actions available now, the
 * labels of those actions) and as the child a guardian's trip is about (childId, studentId, tripId).
 */
@Parcelize
data class Student(
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "child_id") val childId: String? = null,
    @Json(name = "trip_id") val tripId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "student_full_name") val studentFullName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "bus_supervisor_full_name") val busSupervisorFullName: String? = null,
    @Json(name = "type") val type: Boolean? = null,
    @Json(name = "grade_section") val gradeSection: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "status_id") val statusId: TripStudentStatusEnum? = null,
    @Json(name = "status_name") val statusName: String? = null,
    @Json(name = "on_board_name") val onBoardName: String? = null,
    @Json(name = "absent_name") val absentName: String? = null,
    @Json(name = "arrived_school_name") val arrivedSchoolName: String? = null,
    @Json(name = "arrived_home_name") val arrivedHomeName: String? = null,
    @Json(name = "absent_type_title") val absentTypeTitle: String? = null,
    @Json(name = "absent_type") var absentType: AbsentType? = null,
    @Json(name = "available_statuses") val availableStatuses: List<StudentStatus>? = null,
    @Json(name = "statuses") val statuses: List<StudentStatus>? = null
) : Parcelable {

    @IgnoredOnParcel
    @Transient
    var enabledEdit: Boolean = false

    /**
     * True only for ABSENT. A null status counts as not absent, even though it is drawn in the
     * waiting colour.
     */
    val isAbsent: Boolean get() = statusId == TripStudentStatusEnum.ABSENT

    /**
     * Resolves the colour through the enum's companion; a null statusId falls back to WAITING's
     * colour.
     */
    fun getStatusColor(context: Context): Int = TripStudentStatusEnum.statusColor(context, statusId)

    /**
     * Returns a tinted copy of the shared status background at about 20% alpha; see
     * statusBackground for how the tint is built.
     */
    fun getStatusBackground(context: Context): Drawable? = TripStudentStatusEnum.statusBackground(context, statusId)
}

/** One status a student had on a trip (the log's history), or one the supervisor may set now. */
@Parcelize
data class StudentStatus(
    @Json(name = "status_id") val statusId: TripStudentStatusEnum? = null,
    @Json(name = "status_name") val statusName: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "absent_type") val absentType: String? = null,
    @Json(name = "absent_type_title") val absentTypeTitle: String? = null
) : Parcelable {

    /**
     * Uses the same colour lookup as Student, here for a single history entry; a null status also
     * gives WAITING's colour.
     */
    fun getStatusColor(context: Context): Int = TripStudentStatusEnum.statusColor(context, statusId)

    /**
     * Returns the same tinted background as Student's, for this entry's status.
     */
    fun getStatusBackground(context: Context): Drawable? = TripStudentStatusEnum.statusBackground(context, statusId)
}
