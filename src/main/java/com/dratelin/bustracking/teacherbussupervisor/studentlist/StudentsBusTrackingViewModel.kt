/*
 * Loads a trip's students page by page into one in-memory list. The supervisor reorders it with
 * swap and toggles row editing with reflectEdit. The list's current order is sent as student ids
 * when saving. Page 1 replaces the list and any later page appends to it.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers
import java.util.Collections

/**
 * The students of a trip in their pick-up order; in edit mode the supervisor drags them into a new
 * order, saved when edit mode ends.
 */
class StudentsBusTrackingViewModel(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val studentsBusTrackingFragmentArgs: StudentsBusTrackingFragmentArgs
) : BaseViewModel() {

    /**
     * Every page loaded so far, in the order the swaps have left it.
     */
    private val students = mutableListOf<Student>()

    /**
     * Read from the arguments on each access. It is null if the screen was opened without a trip.
     */
    val trip: Trip? get() = studentsBusTrackingFragmentArgs.trip

    val itemsCount: Int get() = students.size

    /**
     * Throws when position is outside 0 until itemsCount.
     */
    fun getStudent(position: Int): Student = students[position]

    fun swap(from: Int, to: Int) {
        // Exchanges just the two entries. On [A, B, C], swap(0, 2) gives [C, B, A], not [B, C, A],
        // so moving an item across several rows takes successive adjacent swaps. Out-of-range
        // positions throw.
        Collections.swap(students, from, to)
    }

    fun reflectEdit() {
        // Flips each flag rather than setting it, so two calls restore the start state. Students
        // whose flags differ before the call still differ after it.
        students.forEach { it.enabledEdit = !it.enabledEdit }
    }

    /**
     * The block runs on the IO dispatcher once the returned LiveData is observed, and it emits
     * loading, then the response, then loading off.
     */
    fun getStudents(pageNumber: Int, tripId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = safeToRun { busSupervisorRepository.getBusSupervisorTripStudents(pageNumber, tripId) }
        // The list is cleared only after the response arrives, so the old rows stay in place while
        // page 1 loads.
        if (pageNumber == 1) students.clear()
        // When the response has no student list, nothing is added, but page 1 has still cleared
        // the list.
        students.addAll(response.element<BaseWrapper<List<Student>>>()?.data.orEmpty())
        emit(response)
        emit(Resource.Loading(false))
    }

    fun saveStudentsOrder(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            // Sends the list's current order as student ids, first to last. The trip id is null
            // when no trip was passed.
            val response = busSupervisorRepository.saveStudentsOrder(trip?.id, students.map { it.studentId })
            // Only an explicit true counts as success. Both false and null become a business error
            // carrying the server's message and code.
            if (response.success == true) Resource.Success(response)
            else Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (exception: Exception) {
            // Any thrown exception is turned into an error resource, so it never escapes the
            // coroutine.
            Resource.Error(getRequestException(exception))
        }
        emit(resource)
        // Loading off is always emitted last, after either outcome.
        emit(Resource.Loading(false))
    }
}
