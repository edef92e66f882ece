/*
 * Loads the students of one trip log into a list, page by page. The trip and the log both come
 * from the fragment's arguments. Page 1 replaces the list, and later pages append to it.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers

/**
 * The students of one trip log with their statuses on that run, page by page.
 */
class StudentLogViewModel(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val studentLogFragmentArgs: StudentLogFragmentArgs
) : BaseViewModel() {

    /**
     * Every page loaded so far, each student carrying their statuses for this log.
     */
    private val studentLogs = mutableListOf<Student>()

    /**
     * Runs on the IO dispatcher once observed, and emits loading, then the response, then loading
     * off.
     */
    fun getStudentLogs(pageNumber: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = safeToRun {
            // Uses idValue for the trip and id for the log. If either object is missing from the
            // arguments, a null id is sent as it is.
            busSupervisorRepository.getBusSupervisorTripLogStudents(pageNumber, getTrip()?.idValue, getTripLog()?.id)
        }
        // Cleared only after the response, so old rows stay in place while page 1 reloads.
        if (pageNumber == 1) studentLogs.clear()
        // A response without a student list adds nothing, but page 1 has still emptied the list.
        studentLogs.addAll(response.element<BaseWrapper<List<Student>>>()?.data.orEmpty())
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getItemsCount(): Int = studentLogs.size

    /**
     * Throws when position is outside 0 until getItemsCount().
     */
    fun getStudentLog(position: Int): Student = studentLogs[position]

    /**
     * Read from the arguments on each call.
     */
    fun getTrip(): Trip? = studentLogFragmentArgs.trip

    fun getTripLog(): TripLog? = studentLogFragmentArgs.tripLog
}
