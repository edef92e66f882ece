/*
 * Retrofit endpoints for class visits: the list of visits, the teachers, assessments and lectures
 * to choose from, the timeslots for a chosen date, teacher and lecture, and the call that records
 * a new visit.
 */
package com.dratelin.data.daos.classvisits

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.models.classvisits.SUPLecture
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteClassVisitsDao {

    @GET("class-visits")
    suspend fun classVisits(): BaseWrapper<List<ClassVisit>>

    @GET("class-visits/teachers")
    suspend fun getTeachers(): BaseWrapper<List<Teacher>>

    @GET("class-visits/assessments")
    suspend fun getAssessments(): BaseWrapper<List<Assessment>>

    @GET("class-visits/lectures")
    suspend fun getLectures(@Query("teacher_id") teacherId: String?): BaseWrapper<SUPLecture>

    @GET("class-visits/timeslots")
    suspend fun getTimeslots(
        @Query("date") date: String?,
        @Query("teacher_id") teacherId: String?,
        @Query("lecture_id") lectureId: String?
    ): BaseWrapper<List<Timeslot>>

    /**
     * The map is serialized by the configured converter as the request body.
     */
    @POST("class-visits")
    suspend fun addClassVisit(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
