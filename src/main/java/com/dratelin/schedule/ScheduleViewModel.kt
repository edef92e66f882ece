/*
 * getSchedule refetches the timetable and caches it as days. selectedDay, the hide flag and the
 * filters are plain fields that the fragment sets, and the time slot accessors recompute from them
 * on every call.
 */
package com.dratelin.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.models.schedule.Section
import com.dratelin.data.models.schedule.local.LocalSchedule
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.schedule.ScheduleRepository

/**
 * The week's timetable: its days, the chosen day and that day's time slots, optionally without the
 * empty ones; a teacher narrows it to a level and a section ("-1" is all).
 */
class ScheduleViewModel(
    private val scheduleRepository: ScheduleRepository
) : BaseViewModel() {

    private var days: List<Schedule> = emptyList()

    var selectedDay = 0
    var isHideEmptyTimeSlot = false
    var level: Level? = null
    var section: Section? = null

    fun getSchedule(): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // A level or section whose id is "-1" is sent as null, so choosing all sends no
            // filter.
            val response = scheduleRepository.getStudentSchedule(level?.takeIf { it.id != "-1" }, section?.takeIf { it.id != "-1" })
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        // On error, the previous days and selected day are kept.
        if (resource.isSuccess()) {
            days = resource.element<BaseWrapper<List<Schedule>>>()?.data.orEmpty()
            // Keeps the chosen day inside the new list: with 3 days a stored 5 becomes 2, and with
            // no days the bound -1 is raised to 0, so it becomes 0.
            selectedDay = selectedDay.coerceAtMost((days.size - 1).coerceAtLeast(0))
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getDaysCount(): Int = days.size

    fun getDay(position: Int): String? = days[position].day

    /**
     * Recomputed on each read, so a new selectedDay or hide flag takes effect without a reload. An
     * out-of-range day gives no slots, and hiding drops slots whose schedule is null or empty.
     */
    private val timeSlots: List<LocalSchedule>
        get() = days.getOrNull(selectedDay)?.timeslots.orEmpty()
            .filter { !isHideEmptyTimeSlot || !it.schedule.isNullOrEmpty() }

    fun getTimeSlotsCount(): Int = timeSlots.size

    fun getTimeSlot(position: Int): LocalSchedule = timeSlots[position]
}
