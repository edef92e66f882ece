package com.dratelin.data.repositories.weeklyplan

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper

/**
 * Both dates default to null, so a caller wanting the current week passes only the course and
 * co-teacher.
 */
interface WeeklyPlanRepository {

    /**
     * The week of the course's plan that starts at [fromDate] (next week), or ends before [toDate]
     * (previous week); with neither, the current week.
     */
    suspend fun getUserWeeklyPlan(
        course: Course?,
        coTeacher: String?,
        fromDate: String? = null,
        toDate: String? = null
    ): BaseWrapper<WeeklyPlanWrapper>
}
