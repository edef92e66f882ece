/*
 * Serves schedules through RemoteScheduleDao. Only the student schedule call builds a request
 * body; the two teacher lookups forward directly.
 */
package com.dratelin.data.repositories.schedule

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.models.schedule.Section

class ScheduleRepositoryImpl(
        private val remoteScheduleDao: RemoteScheduleDao
) : ScheduleRepository {

    override suspend fun getStudentSchedule(level: Level?, section: Section?): BaseWrapper<List<Schedule>> {
        // Level and section ids go under the indexed keys level_id[0] and section_id[0]. A null
        // level or section gives a null value, and the map then passes through removeNull before
        // the DAO call.
        val body = mutableMapOf("level_id[0]" to level?.id,
                "section_id[0]" to section?.id).removeNull()
        return remoteScheduleDao.getStudentSchedule(body)
    }

    override suspend fun getTeacherSections(): BaseWrapper<List<Section>> {
        return remoteScheduleDao.getTeacherSections()
    }

    override suspend fun getTeacherLevels(): BaseWrapper<List<Level>> {
        return remoteScheduleDao.getTeacherLevels()
    }


}
