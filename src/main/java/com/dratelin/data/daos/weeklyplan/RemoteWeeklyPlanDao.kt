package com.dratelin.data.daos.weeklyplan

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * A course's weekly plan: the week that holds "start" (or ends before "end"; neither: this week).
 */
interface RemoteWeeklyPlanDao {

    /**
     * Each map entry becomes one query parameter. An empty map asks for the current week.
     */
    @GET("courses/weekly_plan")
    suspend fun getUserWeeklyPlan(@QueryMap query: Map<String, String>): BaseWrapper<WeeklyPlanWrapper>
}
