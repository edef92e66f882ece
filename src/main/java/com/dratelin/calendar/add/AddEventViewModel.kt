/*
 * Loads the lectures an event can be shown to and saves the event form. Each of the two runs as a
 * LiveData on the IO dispatcher that emits Loading(true), then the result, then Loading(false).
 * The lecture load also caches the list, so getLectures() stays empty until a load has emitted.
 * The lectures chosen through setSelectedLectures() are sent as their ids on save, and the event
 * field decides whether the save carries an id.
 */
package com.dratelin.calendar.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.CalendarLecture
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.calendar.CalendarRepository
import kotlinx.coroutines.Dispatchers

/**
 * The event form: the lectures it can be shown to, and saving a new event or an edited one.
 */
class AddEventViewModel(
    private val calendarRepository: CalendarRepository
) : BaseViewModel() {

    /** The event being edited; null when creating one. */
    var event: AcademicCalendarEvent? = null

    /**
     * Replaced on each load. It becomes empty when the resource holds no wrapper or the wrapper
     * has no data.
     */
    private var lectures: List<CalendarLecture> = emptyList()
    private var selectedLectures: Array<Selectable>? = null

    fun getLecturesResource(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeToRun { calendarRepository.getLectures() }
        lectures = resource.element<BaseWrapper<List<CalendarLecture>>>()?.data.orEmpty()
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Gives the last loaded list. It is empty before the first load finishes.
     */
    fun getLectures(): Array<Selectable> = lectures.toTypedArray()

    fun setSelectedLectures(lectures: Array<Selectable>?) {
        selectedLectures = lectures
    }

    fun onSaveClicked(
        title: String?, startDate: String?, startTime: String?, endDate: String?, endTime: String?,
        description: String?, allDay: String, toAll: String
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // The id is null when creating, so one call both creates and edits. The lectures entry is
        // null, not an empty list, when nothing was selected.
        val body = mapOf(
            "id" to event?.id, "title" to title, "start_date" to startDate, "start_time" to startTime,
            "end_date" to endDate, "end_time" to endTime, "description" to description, "all_day" to allDay,
            "to_all" to toAll, "lectures" to selectedLectures?.map { it.id }
        )
        val resource = try {
            val response = calendarRepository.saveEvent(body)
            // Only an exact true counts as success. False or null becomes a Business error that
            // carries the server's message and code together with the response.
            if (response.success == true) Resource.Success(response)
            else Resource.Error(NetworkException.Business(response.message, response.code), response)
        } catch (e: Exception) {
            // Any exception from the call becomes an Error with no response attached.
            Resource.Error(getRequestException(e))
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
