package com.dratelin.data.repositories.calendar

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.CalendarLecture

/**
 * The academic calendar: a range's events, adding, editing and deleting one, and the lectures an
 * event can be shown to.
 */
interface CalendarRepository {

    /**
     * start and end are passed through unchanged, with no parsing or checking here.
     */
    suspend fun getUserEvents(start: String, end: String): BaseWrapper<List<AcademicCalendarEvent>>

    suspend fun saveEvent(body: Map<String, Any?>): NoContentBaseWrapper

    suspend fun deleteEvent(id: String): NoContentBaseWrapper

    suspend fun getLectures(): BaseWrapper<List<CalendarLecture>>
}
