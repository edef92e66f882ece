/*
 * Loads paged trip logs for the signed-in user's role and holds them for a list adapter.
 * getTripLogs picks the repository call from prefs.userRole and wraps the reply in a Resource. It
 * then emits Loading(true), the result and Loading(false) on the returned LiveData. Just before
 * the result is emitted, the parsed logs are merged into the shared tripLogs list on the main
 * thread: page 1 replaces the list and later pages append to it. getItemsCount and getTripLog read
 * that list by position, so indices are valid against the most recent emitted result.
 */
package com.dratelin.bustracking.teacherbussupervisor.triplog

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.bustracking.triplog.TripsLogWrapper
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripLogViewModel (
        private val busSupervisorRepository: BusSupervisorRepository,
        private val tripLogFragmentArgs: TripLogFragmentArgs,
        val prefs : Prefs
) : BaseViewModel() {

    /**
     * Backing list for the adapter; it is changed only inside getTripLogs' main-thread block, and
     * valid positions run from 0 until getItemsCount().
     */
    private var tripLogs = mutableListOf<TripLog>()

    // "No Results" / "Not found" replies are treated as an empty success rather than an error
    fun getTripLogs(pageNumber: Int,date: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Starting as Loading(true) means a role without a branch emits that state as its result.
        var response: Resource = Resource.Loading(true)
        // The adapter reads the list on the main thread: the branches below fill this page's logs, which
        // join the list there together with the emit that notifies the adapter, so no layout sees it
        // change un-notified.
        val tripLogs = mutableListOf<TripLog>()
        emit(Resource.Loading(true))
        when(prefs.userRole) {
        UserRole.STUDENT -> {
            response = try {
                val wrapper = busSupervisorRepository.getStudentTripLogs(pageNumber,tripLogFragmentArgs.trip?.student?.studentId,tripLogFragmentArgs.trip?.student?.tripId, date)
                // Example: success false with message "No Results" gives Success(wrapper), while
                // success false with any other message gives a Business error that carries the
                // message, the code and the wrapper.
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found"&& wrapper.message != "غير موجود"){
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                // Thrown failures become an error without a wrapper, so the page usually
                // contributes no logs.
                Resource.Error(ex.requestException)
            }
            if (pageNumber==1){
                tripLogs.clear()
            }
            // The nullable casts let a missing element or missing data fall through to an empty
            // list instead of throwing.
            val data = (response.element() as BaseWrapper<*>?)?.data
            val logs =(((data as TripsLogWrapper?))?.logs ?: mutableListOf())
            tripLogs.addAll(logs)
        }
            // Guardians make the same student-based request as students, using the student and
            // trip ids from the fragment's trip.
            UserRole.GUARDIAN -> {
                response = try {
                    val wrapper = busSupervisorRepository.getStudentTripLogs(pageNumber,tripLogFragmentArgs.trip?.student?.studentId,tripLogFragmentArgs.trip?.student?.tripId, date)
                    if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found"&& wrapper.message != "غير موجود"){
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                    } else Resource.Success(wrapper)
                } catch (ex: Exception) {
                    Resource.Error(ex.requestException)
                }
                if (pageNumber==1){
                    tripLogs.clear()
                }
                val data = (response.element() as BaseWrapper<*>?)?.data
                val logs =(((data as TripsLogWrapper?))?.logs ?: mutableListOf())
                tripLogs.addAll(logs)
            }
        UserRole.BUS_SUPERVISOR -> {
            response = try {
                // Supervisors query by the trip's own id, and their data is a bare list of logs
                // rather than an object holding logs.
                val wrapper = busSupervisorRepository.getBusSupervisorTripLogs(pageNumber,tripLogFragmentArgs.trip?.id, date)
                if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found"&& wrapper.message != "غير موجود"){
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                } else Resource.Success(wrapper)
            } catch (ex: Exception) {
                Resource.Error(ex.requestException)
            }
            if (pageNumber==1){
                tripLogs.clear()
            }
            val data = (response.element() as BaseWrapper<*>?)?.data
            val logs =(((data as List<TripLog>?)) ?: mutableListOf())
            tripLogs.addAll(logs)
        }
        else -> {
            // other roles have no trip logs; the initial loading state is emitted as the result
        }
    }
        withContext(Dispatchers.Main) {
            if (pageNumber == 1) this@TripLogViewModel.tripLogs.clear()
            this@TripLogViewModel.tripLogs.addAll(tripLogs)
            emit(response)
        }
        // Emitted last on every path, so observers can hide the loading indicator after success,
        // error or an unhandled role.
        emit(Resource.Loading(false))

    }

    fun getItemsCount(): Int {
        return tripLogs.size
    }

    /**
     * Throws for any position outside 0 until getItemsCount().
     */
    fun getTripLog(position: Int): TripLog {
        return tripLogs[position]
    }

    /**
     * May be null when the fragment was opened without a trip.
     */
    fun getTrip(): Trip? {
        return tripLogFragmentArgs.trip
    }
}
