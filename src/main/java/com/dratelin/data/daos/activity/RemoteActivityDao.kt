package com.dratelin.data.daos.activity

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.activity.Activity
import com.dratelin.data.models.courses.Course
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Creality activities: the student's courses and the activities of one course (or all).
 */
interface RemoteActivityDao {

    @GET("creality/courses")
    suspend fun getCourses(): BaseWrapper<List<Course>>

    /**
     * A null courseId leaves out the course_id parameter, which asks for the activities of all
     * courses.
     */
    @GET("creality/activities")
    suspend fun getStudentActivities(@Query("course_id") courseId: String?): BaseWrapper<List<Activity>>
}
