package com.dratelin.data.daos.classactivities

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.Student
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A course's class activities and students (with their keypads), and the upload of run class
 * activities (also those recorded while offline).
 */
interface RemoteClassActivityDao {

    /**
     * A null courseId drops course_id from the query.
     */
    @GET("classactivities")
    suspend fun getClassActivities(@Query("course_id") courseId: String?): BaseWrapper<List<ClassActivity>>

    @GET("classactivities/students")
    suspend fun getStudents(@Query("course_id") courseId: String?): BaseWrapper<List<Student>>

    /**
     * Uploads the run class activities as one JSON body; the answer carries no payload.
     */
    @POST("classactivities/upload")
    suspend fun submitClassActivities(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
