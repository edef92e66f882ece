/*
 * Forwards each calendar call unchanged to the remote calendar dao, with no caching or checks of
 * its own, so any result or exception from the dao reaches the caller as is.
 */
package com.dratelin.data.repositories.calendar

import com.dratelin.data.daos.calendar.RemoteCalendarDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.CalendarLecture

class CalendarRepositoryImpl(
    private val remoteCalendarDao: RemoteCalendarDao
) : CalendarRepository {

    /**
     * start and end go to the dao in this order, unparsed.
     */
    override suspend fun getUserEvents(start: String, end: String): BaseWrapper<List<AcademicCalendarEvent>> =
        remoteCalendarDao.getUserEvents(start, end)

    /**
     * The body map is passed to the dao exactly as the caller built it, null values included.
     */
    override suspend fun saveEvent(body: Map<String, Any?>): NoContentBaseWrapper = remoteCalendarDao.saveEvent(body)

    override suspend fun deleteEvent(id: String): NoContentBaseWrapper = remoteCalendarDao.deleteEvent(id)

    override suspend fun getLectures(): BaseWrapper<List<CalendarLecture>> = remoteCalendarDao.getLectures()
}
