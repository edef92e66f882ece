package com.dratelin.data.repositories.attendance

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.attendance.CoTeacherSectionsResponse
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User

import okhttp3.MultipartBody

/**
 * Have all the contract of the interaction with the data layer when working with web request data
 */
interface AttendanceRepository {
    /**
     * Get all the courses
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getCourses(): BaseWrapper<List<Course>>

    /**
     * Get the sections of the courses
     * @param courseId filtered value maybe is null because the request parameter not required
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getSections(courseId: String? = null): BaseWrapper<List<AbsenceSection>>

    /**
     * Get the co teacher courses
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getCoTeacherCourses(): BaseWrapper<List<Course>>

    /**
     * Get all the sections of all co teacher courses, and the main and sub courses
     * @param courseId filtered value maybe is null because the request parameter not required
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getCoTeacherSections(courseId: String? = null): BaseWrapper<CoTeacherSectionsResponse>

    /**
     * Get the attendances of all courses by specific paging value
     * @param quickFilterKey filtered value maybe is null because the request parameter not required
     * @param page the page number to request
     * @param filterKey filtered value maybe is null because the request parameter not required
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getAbsences(quickFilterKey: String? = null, page: Int, filterKey: String?):
            BaseWrapper<List<Absences>>

    /**
     * Get the students information to take student attendance
     * @param courseId filtered value maybe is null because the request parameter not required
     * @param date to get students for this date
     * @param sectionId filtered value maybe is null because the request parameter not required
     * @param lectureId filtered value maybe is null because the request parameter not required
     * @param timeSlotId filtered value maybe is null because the request parameter not required
     * @param page to get this number of students and the next one for next call
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getStudents(
        sectionId: String? = null,
        courseId: String?,
        lectureId: String?,
        timeSlotId: String?,
        date: String?,
        page: Int
    ): BaseWrapper<List<User>>

    /**
     * Get the time slots of specific lecture
     * @param lectureId the lecture to get the time slots for
     * @param date the date of the selected time slots
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getSectionTimeSlots(lectureId: String, date: String?): BaseWrapper<List<AttendanceTimeSlot>>

    /**
     * Get all the general time slots for adding new time slot to select time slot
     * @return BaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun getAllTimeSlots(): BaseWrapper<List<AttendanceTimeSlot>>

    /**
     * Create a new time slot to can take student attendance
     * @param lectureId return when get sections
     * @param timeSlotId return when get all general time slots
     */
    suspend fun createNewTimeSlot(lectureId: String, timeSlotId: String): NoContentBaseWrapper

    /**
     * Change status of specific student
     * @param body the parameters required for attendance marking
     * @return NoContentBaseWrapper object that wrapper the response and parse it to kotlin objects
     */
    suspend fun changeStatusForStudent(body: Map<String, Any>): NoContentBaseWrapper

    /**
     * Sets the leave status with permission.
     *
     * @return The response of the request.
     */
    suspend fun setLeaveWithPermission(parts: List<@JvmSuppressWildcards MultipartBody.Part>): NoContentBaseWrapper

    /**
     * Takes attendance by face.
     *
     * @return The response of the request.
     */
    suspend fun takeAttendanceByFace(parts: List<@JvmSuppressWildcards MultipartBody.Part>): NoContentBaseWrapper
}
