/*
 * Retrofit endpoints for the courses listed under courses/master and courses/co-teacher, plus a
 * course's preparations and details. The last two take their filters as a map, and each entry is
 * sent as one query parameter.
 */
package com.dratelin.data.daos.courses

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteCoursesDao {

    @GET("courses/master")
    suspend fun getMasterTeacherCourses(): BaseWrapper<List<Course>>

    @GET("courses/co-teacher")
    suspend fun getCoTeacherCourses(): BaseWrapper<List<Course>>

    @GET("courses/preparations")
    suspend fun getPreparation(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<PreparationFilterWrapper>>

    @GET("courses/details")
    suspend fun getCourseDetails(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<CourseDetailsWrapper>
}
