/*
 * Declares suspend Retrofit GETs for a schedule list filtered by a query map, where each entry
 * becomes one query parameter, plus parameterless section and level lists.
 */
package com.dratelin.data.daos.schedule

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.models.schedule.Section
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteScheduleDao {

    @GET("schedule")
    suspend fun getStudentSchedule(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<Schedule>>

    @GET("schedule/sections")
    suspend fun getTeacherSections(): BaseWrapper<List<Section>>

    @GET("schedule/levels")
    suspend fun getTeacherLevels(): BaseWrapper<List<Level>>
}
