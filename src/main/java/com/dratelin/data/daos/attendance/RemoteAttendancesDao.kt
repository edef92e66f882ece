/*
 * Declares the attendance calls. They cover courses and sections for a teacher and, under
 * co-teacher/, for a co-teacher, plus paged absences, students and time slots filtered by query
 * maps, and creating a time slot. They also change a student's status and send two multipart
 * uploads, for leave with permission and for attendance by face. Each suspend call throws
 * HttpException on a non-2xx answer.
 */
package com.dratelin.data.daos.attendance

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.attendance.CoTeacherSectionsResponse
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RemoteAttendancesDao {

    @GET("attendance/courses")
    suspend fun getCourses(): BaseWrapper<List<Course>>

    @GET("attendance/sections")
    suspend fun getSections(@Query("course_id") courseId: String?): BaseWrapper<List<AbsenceSection>>

    @GET("attendance/co-teacher/courses")
    suspend fun getCoTeacherCourses(): BaseWrapper<List<Course>>

    /**
     * The co-teacher sections come back as one CoTeacherSectionsResponse object, not the plain
     * list that getSections returns.
     */
    @GET("attendance/co-teacher/sections")
    suspend fun getCoTeacherSections(@Query("course_id") courseId: String?): BaseWrapper<CoTeacherSectionsResponse>

    /**
     * page is always sent, for example page=2, while a null quick_filter or excused is left out of
     * the URL entirely.
     */
    @GET("attendance/absences")
    suspend fun getAttendance(
        @Query("quick_filter") quickFilterKey: String?,
        @Query("page") page: Int,
        @Query("excused") filterKey: String?
    ): BaseWrapper<List<Absences>>

    /**
     * Values are typed non-null Any because Retrofit throws on a null value in a query map.
     */
    @GET("attendance/students")
    suspend fun getStudents(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<User>>

    @GET("attendance/timeslots")
    suspend fun getSectionTimeSlots(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<AttendanceTimeSlot>>

    @GET("attendance/timeslots/all")
    suspend fun getAllTimeSlots(): BaseWrapper<List<AttendanceTimeSlot>>

    /**
     * A POST with only query parameters, so Retrofit sends an empty body. Both ids are required
     * non-null strings.
     */
    @POST("attendance/timeslots")
    suspend fun createNewTimeSlot(@Query("lecture_id") lectureId: String, @Query("timeslot_id") timeSlotId: String): NoContentBaseWrapper

    @POST("attendance/status")
    suspend fun changeStatusForStudent(@Body body: Map<String, @JvmSuppressWildcards Any>): NoContentBaseWrapper

    @Multipart
    @POST("attendance/leave-with-permission")
    suspend fun setLeaveWithPermission(@Part parts: List<@JvmSuppressWildcards MultipartBody.Part>): NoContentBaseWrapper

    @Multipart
    @POST("attendance/faces")
    suspend fun takeAttendanceByFace(@Part parts: List<@JvmSuppressWildcards MultipartBody.Part>): NoContentBaseWrapper
}
