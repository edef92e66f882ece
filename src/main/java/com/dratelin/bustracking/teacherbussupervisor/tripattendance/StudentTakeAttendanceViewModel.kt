/*
 * Turns a bus supervisor's attendance screen actions into LiveData streams of Resource values by
 * calling BusSupervisorRepository on the IO dispatcher. The student list and absent-type list are
 * loaded over the network and cached in mutable fields. A list adapter then reads and reorders
 * them by position. Each network call emits Loading(true), then a Success or Error, then
 * Loading(false); getAbsentTypeList emits only its result. Success is decided by the response's
 * success flag or by matching a few known server messages.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.bustracking.R
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.trip.AbsentType
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.StudentTripsTakeAttendanceResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Holds screen state between calls, so the position-based helpers only see data after a student
 * load has finished.
 */
class StudentTakeAttendanceViewModel(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs,
) : BaseViewModel() {

    /**
     * Replaced on each student load, reordered by swap and read by index through getStudent and
     * getItemsCount.
     */
    var students: MutableList<Student> = ArrayList()
    /**
     * Filled by getAbsentTypeList with the server's types followed by one local "others" entry.
     */
    var absentTypeList: MutableList<AbsentType> = ArrayList()

    fun getBusSupervisorTakeAttendanceStudentList(pageNumber: Int, todayTripId: String?, tripId: String?, arrivalRegistration: String?, search: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = busSupervisorRepository.getBusSupervisorTakeAttendanceStudentList(pageNumber, todayTripId, tripId, arrivalRegistration, search)
            // An empty result counts as success, not a failure: a response with success false but
            // message "No Results", "Not found" or NOT_FOUND_ARABIC becomes Resource.Success.
            if (response.success == true || response.message == NO_RESULTS || response.message == NOT_FOUND || response.message == NOT_FOUND_ARABIC) {
                Resource.Success(response)
            } else {
                // The response travels with the error, so element() can still hand the wrapper to
                // the cast below.
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The students list is cleared and refilled on every load, even on error. After a failed
        // request the list is empty, not left stale.
        // Both safe casts return null when the element is an error without a body or a different
        // payload. When that happens, an empty list is added.
        val studentList = (resource.element() as? BaseWrapper<*>)?.data as? StudentTripsTakeAttendanceResponse
        // The list change and the result emit happen together on the main thread, before
        // Loading(false) is sent.
        withContext(Dispatchers.Main) {
            students.clear()
            students.addAll(studentList?.students ?: ArrayList())
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getAbsentTypeList(context: Context) = liveData(Dispatchers.IO) {
        val resource = try {
            val response = busSupervisorRepository.getAbsentTypeList()
            if (response.success == true || response.message == NO_RESULTS || response.message == NOT_FOUND || response.message == NOT_FOUND_ARABIC) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The cast to List<AbsentType> is unchecked, so only a non-list payload yields null here,
        // not a list of other element types.
        val absentTypeList = (resource.element() as? BaseWrapper<*>)?.data as? List<AbsentType>
        this@StudentTakeAttendanceViewModel.absentTypeList.addAll(absentTypeList ?: ArrayList())
        // The entry has a null id and the localized "others" label, and it is added even when the
        // request failed, so the list always ends with it.
        this@StudentTakeAttendanceViewModel.absentTypeList.add(AbsentType(null, context.getString(R.string.others)))
        emit(resource)
    }

    /**
     * Only the success flag or "No Results" counts as success here; the not-found messages become
     * errors, and no response is attached to the error.
     */
    fun changeStudentStatus(tripId: String?, todayTripId: String?, status: String?, studentId: String?, statusTypeId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = busSupervisorRepository.changeStudentStatus(tripId, todayTripId, status, studentId, statusTypeId)
            if (response.success == true || response.message == NO_RESULTS) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Follows the same Loading, result, Loading sequence as the other calls, with the same success
     * rule as changeStudentStatus.
     */
    fun startTrip(tripId: String?, todayTripId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = busSupervisorRepository.startTrip(tripId, todayTripId)
            if (response.success == true || response.message == NO_RESULTS) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Same shape as startTrip; only the repository call differs.
     */
    fun endTrip(tripId: String?, todayTripId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = busSupervisorRepository.endTrip(tripId, todayTripId)
            if (response.success == true || response.message == NO_RESULTS) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Both indices must lie in 0 until students.size, or Collections.swap throws
     * IndexOutOfBoundsException.
     */
    fun swap(from: Int, to: Int) {
        Collections.swap(students, from, to)
    }

    fun getItemsCount(): Int = students.size

    fun getStudent(position: Int): Student = students[position]

    /**
     * Flips each student's flag instead of setting it, so two calls restore the original state,
     * and students with different flags stay different.
     */
    fun reflectEdit() {
        students.forEach {
            it.enabledEdit = !it.enabledEdit
        }
    }

    /**
     * Emits Loading(true), the result, then Loading(false); the error path carries no response.
     */
    fun setTripPermission(tripPermission: Int?, toadyTripID: String?): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = busSupervisorRepository.setTripPermission(tripPermission, toadyTripID)
                if (response.success == true || response.message == NO_RESULTS) {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Response messages are matched by exact, case-sensitive string equality, so any other wording
     * or casing falls through to an error.
     */
    companion object {
        private const val NO_RESULTS = "No Results"
        private const val NOT_FOUND = "Not found"
        private const val NOT_FOUND_ARABIC = "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
    }
}
