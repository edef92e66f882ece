/*
 * Adds event deletion to the shared calendar view model. It marks the event as deleting and sends
 * the request on IO. On success it removes the event from both shownEvents and monthEvents and
 * reports its position. Failures, whether thrown or reported by the server, clear the flag and
 * post a message through the error LiveData.
 */
package com.dratelin.calendar.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.calendar.CalendarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The teacher's calendar: as the student's, plus deleting an own event.
 */
class AcademicCalenderTeacherViewModel(
    calendarRepository: CalendarRepository,
    settings: Prefs
) : AcademicCalendarViewModel(calendarRepository, settings) {

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> get() = _notifyItemRemovedLiveData

    private val _notifyItemRemoveErrorLiveData = MutableLiveData<String?>()
    val notifyItemRemoveErrorLiveData: LiveData<String?> get() = _notifyItemRemoveErrorLiveData

    fun deleteEvent(position: Int) {
        val event = shownEvents.getOrNull(position) ?: return
        // The flag is set before the request starts, so the row can show the event as being
        // deleted.
        event.deleting = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                calendarRepository.deleteEvent(event.id.orEmpty())
            } catch (e: Exception) {
                event.deleting = false
                _notifyItemRemoveErrorLiveData.postValue(getRequestException(e).message)
                return@launch
            }
            event.deleting = false
            if (response.success == true) {
                // The shown list changes on the main thread, where the list reads it.
                withContext(Dispatchers.Main) {
                    // The event is removed as an object, not by index, while the posted position
                    // is the one given at the call.
                    shownEvents.remove(event)
                    monthEvents = monthEvents - event
                    _notifyItemRemovedLiveData.value = position
                }
            } else {
                _notifyItemRemoveErrorLiveData.postValue(response.message)
            }
        }
    }
}
