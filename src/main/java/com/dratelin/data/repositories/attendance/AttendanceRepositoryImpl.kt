/*
 * Implements the attendance repository by passing every call to the remote attendance DAO given in
 * the constructor, which is the only instance state. Most methods forward their arguments
 * unchanged. getStudents and getSectionTimeSlots first build a string-keyed query map. getStudents
 * also adds a fixed page size of 20 and spreads a comma-separated section id over indexed
 * section_id keys. Whatever BaseWrapper or NoContentBaseWrapper the DAO returns is handed back as
 * is, with no caching or retries.
 */
package com.dratelin.data.repositories.attendance

import com.dratelin.data.daos.attendance.RemoteAttendancesDao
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
 * The single repository used for handle and apply the interaction on daos when working with web request data
 *
 * @param remoteAttendanceDao: dao used for handle interaction on remote for students attendance
 */
class AttendanceRepositoryImpl(
    private val remoteAttendanceDao: RemoteAttendancesDao
): AttendanceRepository {

    override suspend fun getCourses(): BaseWrapper<List<Course>> {
        return remoteAttendanceDao.getCourses()
    }

    override suspend fun getSections(courseId: String?): BaseWrapper<List<AbsenceSection>> {
        return remoteAttendanceDao.getSections(courseId)
    }

    override suspend fun getCoTeacherCourses(): BaseWrapper<List<Course>> {
        return remoteAttendanceDao.getCoTeacherCourses()
    }

    override suspend fun getCoTeacherSections(courseId: String?): BaseWrapper<CoTeacherSectionsResponse> {
        return remoteAttendanceDao.getCoTeacherSections(courseId)
    }

    /**
     * The DAO method is named getAttendance and takes the arguments in the same order:
     * quickFilterKey, page, filterKey.
     */
    override suspend fun getAbsences(
        quickFilterKey: String?,
        page: Int,
        filterKey: String?
    ): BaseWrapper<List<Absences>> {
        return remoteAttendanceDao.getAttendance(quickFilterKey, page, filterKey)
    }

    override suspend fun getStudents(
        sectionId: String?,
        courseId: String?,
        lectureId: String?,
        timeSlotId: String?,
        date: String?,
        page: Int
    ): BaseWrapper<List<User>> {
        // Each optional id is put in the query only when it is non-null, so a missing filter
        // leaves no key at all rather than an empty value.
        val query = mutableMapOf<String, Any>()
        // The date key is always written, as a string built by a template.
        query["date"] = "$date"
        courseId?.let {
            query["course_id"] = courseId
        }

        lectureId?.let {
            query["lecture_id"] = lectureId
        }

        timeSlotId?.let {
            query["timeslot_id"] = timeSlotId
        }

        // "p" is the page number and "r" the rows per page, so page 3 asks for the third block of
        // 20 students.
        query["p"] = page

        query["r"] = ROWS_COUNT
        sectionId?.let {
            // Section ids go in last and may add several keys, one for each id in the list.
            addSectionIds(query, it)
        }

        return remoteAttendanceDao.getStudents(query)
    }

    /**
     * Splits on commas and numbers each id: "4,7" gives section_id[0]=4 and section_id[1]=7. A
     * value without a comma, such as "5", goes whole into section_id[0], which matches what the
     * loop would produce. An empty string also lands in section_id[0].
     */
    private fun addSectionIds(query: MutableMap<String, Any>, sectionId: String) {
        val array = sectionId.split(",")
        if (array.size == 1) {
            query["section_id[0]"] = sectionId
        } else {
            array.forEachIndexed { index, id ->
                query["section_id[$index]"] = id
            }
        }
    }

    override suspend fun getSectionTimeSlots(lectureId: String, date: String?): BaseWrapper<List<AttendanceTimeSlot>> {
        // Both keys are always present, with the date passed as a string in the same way as in
        // getStudents.
        val query = mutableMapOf<String, Any>()
        query["lecture_id"] = lectureId
        query["date"] = "$date"
        return remoteAttendanceDao.getSectionTimeSlots(query)
    }

    override suspend fun getAllTimeSlots(): BaseWrapper<List<AttendanceTimeSlot>> {
        return remoteAttendanceDao.getAllTimeSlots()
    }

    override suspend fun createNewTimeSlot(lectureId: String, timeSlotId: String): NoContentBaseWrapper {
        return remoteAttendanceDao.createNewTimeSlot(lectureId, timeSlotId)
    }

    override suspend fun changeStatusForStudent(body: Map<String, Any>): NoContentBaseWrapper {
        return remoteAttendanceDao.changeStatusForStudent(body)
    }

    override suspend fun setLeaveWithPermission(parts: List<MultipartBody.Part>): NoContentBaseWrapper {
        return remoteAttendanceDao.setLeaveWithPermission(parts)
    }

    override suspend fun takeAttendanceByFace(parts: List<MultipartBody.Part>): NoContentBaseWrapper {
        return remoteAttendanceDao.takeAttendanceByFace(parts)
    }

    companion object {
        /**
         * Rows per page sent as "r" by getStudents; changing it changes how many students each
         * page returns.
         */
        private const val ROWS_COUNT = 20
    }
}
