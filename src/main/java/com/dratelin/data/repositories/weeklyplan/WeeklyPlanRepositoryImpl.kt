/*
 * Builds the query map for a course's weekly plan and sends it in one RemoteWeeklyPlanDao request.
 */
package com.dratelin.data.repositories.weeklyplan

import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper

class WeeklyPlanRepositoryImpl(private val remoteWeeklyPlanDao: RemoteWeeklyPlanDao) : WeeklyPlanRepository {

    override suspend fun getUserWeeklyPlan(
        course: Course?,
        coTeacher: String?,
        fromDate: String?,
        toDate: String?
    ): BaseWrapper<WeeklyPlanWrapper> {
        // Both keys are always sent; a null course or co-teacher becomes empty text.
        val query = mutableMapOf("course_id" to (course?.courseId ?: ""), "co_teacher" to (coTeacher ?: ""))
        // start and end are added only when given, so with neither the query holds just the two
        // keys above.
        fromDate?.let { query["start"] = it }
        toDate?.let { query["end"] = it }
        return remoteWeeklyPlanDao.getUserWeeklyPlan(query)
    }
}
