/*
 * Reads the user's calendar events for a date range, saves and deletes an event, and lists
 * lectures. Reading and saving events share one path and differ only by verb.
 */
package com.dratelin.data.daos.calendar

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteCalendarDao {

    /**
     * start and end are non-null, so both always appear in the query string exactly as the caller
     * formats them.
     */
    @GET("calendar/events")
    suspend fun getUserEvents(@Query("start") start: String, @Query("end") end: String): BaseWrapper<List<AcademicCalendarEvent>>

    @POST("calendar/events")
    suspend fun saveEvent(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @DELETE("calendar/events/{id}")
    suspend fun deleteEvent(@Path("id") id: String): NoContentBaseWrapper

    @GET("calendar/lectures")
    suspend fun getLectures(): BaseWrapper<List<com.dratelin.data.models.calendar.CalendarLecture>>
}
