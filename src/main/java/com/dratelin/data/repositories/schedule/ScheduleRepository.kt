/*
 * Contract for schedule data: a student schedule filtered by an optional level and section, and
 * the levels and sections available to a teacher.
 */
package com.dratelin.data.repositories.schedule

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.models.schedule.Section

interface ScheduleRepository {

    suspend fun getStudentSchedule(level: Level?, section: Section?): BaseWrapper<List<Schedule>>

    suspend fun getTeacherSections(): BaseWrapper<List<Section>>

    suspend fun getTeacherLevels(): BaseWrapper<List<Level>>
}
