/*
 * Keeps one fetched range of calendar events and the subset currently listed. getUserEvents
 * replaces monthEvents on success, and updateEvents then filters it into shownEvents. The count,
 * position and creator lookups read shownEvents, so updateEvents must run after each load.
 */
package com.dratelin.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.calendar.CalendarRepository
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.Dispatchers

/**
 * A month of the academic calendar: all its events (for the dots) and those of the selected day
 * (the list; the whole month when no day is selected).
 */
open class AcademicCalendarViewModel(
    protected val calendarRepository: CalendarRepository,
    val settings: Prefs
) : BaseViewModel() {

    protected var monthEvents: List<AcademicCalendarEvent> = emptyList()
    protected var shownEvents: MutableList<AcademicCalendarEvent> = mutableListOf()

    /**
     * Emits loading on, then the result, then loading off; the call runs on the IO dispatcher, and
     * any exception becomes an Error instead of propagating.
     */
    fun getUserEvents(start: String, end: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = calendarRepository.getUserEvents(start, end)
            // A failed response still counts as success when its message is one of three fixed
            // texts such as "No Results", so an empty range is not shown as an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // On success a null data list becomes empty, which clears the previous events; on error
        // monthEvents keeps its old contents.
        if (resource.isSuccess()) monthEvents = resource.element<BaseWrapper<List<AcademicCalendarEvent>>>()?.data.orEmpty()
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getEvents(): List<AcademicCalendarEvent?>? = monthEvents

    /** Shows the events of [day], or the whole month's when it is null. */
    fun updateEvents(day: CalendarDay?) {
        // Only the start date is compared, so an event spanning several days is listed on its
        // first day alone.
        shownEvents = monthEvents.filter {
            day == null || (it.startDateYear == day.year && it.startDateMonth == day.month && it.startDateDay == day.day)
        }.toMutableList()
    }

    fun getEventsCount(): Int = shownEvents.size

    fun getEvent(position: Int): AcademicCalendarEvent = shownEvents[position]

    fun getEventById(id: String?): AcademicCalendarEvent? = monthEvents.firstOrNull { it.id == id }

    /**
     * An out-of-range position gives false rather than throwing.
     */
    fun isCreator(position: Int): Boolean = shownEvents.getOrNull(position)?.creatorId == settings.userId
}
