/*
 * Loads the user's trips page by page and keeps the rows gathered so far for the list screen.
 * getTrips picks the request by the stored user role and turns the response into a Resource. It
 * merges the trips into a copy of the current list, then swaps that copy in and emits the result
 * on the main thread, between Loading(true) and Loading(false). getItemsCount and getTrip read
 * only the swapped-in list.
 */
package com.dratelin.bustracking.teacherbussupervisor.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.StudentTripsResponse
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripsViewModel(private val busSupervisorRepository: BusSupervisorRepository,
                     private val prefs: Prefs) : BaseViewModel() {

    /**
     * Replaced as a whole in getTrips rather than changed in place, so main-thread readers never
     * see it half filled.
     */
    private var trips = mutableListOf<Trip>()


    fun getTrips(pageNumber: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        var listResource:Resource = Resource.Loading(true)
        // Merging happens on this copy off the main thread, and the live list is untouched until
        // the swap below.
        val updated = trips.toMutableList()
        // A role other than the two below makes no request: the list keeps its rows and the
        // emitted result is Loading(true).
        when (prefs.userRole) {

            UserRole.STUDENT -> {
                val resource = try {
                    val wrapper =
                        busSupervisorRepository.getStudentTrips(pageNumber, prefs.userId)
                    // These messages mark an empty page, so they count as success. For example,
                    // page 4 answered with "No Results" is a Success that appends nothing when it
                    // carries no trips.
                    if (wrapper.success == true || wrapper.message == "No Results"|| wrapper.message== "Not found" || wrapper.message =="غير موجود") {
                        Resource.Success(wrapper)
                    }
                    else {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                    }
                } catch (e: Exception) {
                    Resource.Error(getRequestException(e))
                }

                // Page 1 starts a fresh list and later pages append (the adapter asks for the next page
                // after its last row); getItemsCount and getTrip read this list.
                if (pageNumber == 1) updated.clear()
                listResource=resource
                val wrapper: BaseWrapper<StudentTripsResponse>? = listResource.element() as BaseWrapper<StudentTripsResponse>?
                val data: List<Trip>? = (wrapper?.data)?.trips

                // A null wrapper or null trips list appends nothing, so a failed later page keeps
                // earlier pages, while a failed page 1 leaves the list empty.
                updated.addAll(data?: mutableListOf())
            }

            UserRole.BUS_SUPERVISOR -> {
                val resource = try {
                    val wrapper = busSupervisorRepository.getBusSupervisorTrips(pageNumber)
                    if (wrapper.success == true || wrapper.message == "No Results"|| wrapper.message== "Not found" || wrapper.message =="غير موجود") {
                        Resource.Success(wrapper)
                    }
                    else {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                    }
                } catch (e: Exception) {
                    Resource.Error(getRequestException(e))
                }

                if (pageNumber == 1) updated.clear()
                listResource=resource
                // The supervisor response holds the trips list directly, unlike the student
                // response's nested trips field.
                val wrapper: BaseWrapper<List<Trip>>? = listResource.element() as BaseWrapper<List<Trip>>?
                val data: List<Trip>? = (wrapper?.data)

                updated.addAll(data?: mutableListOf())
            }

            else -> {
            }
        }
        // Swapping and emitting together on the main thread keeps the row count in step with the
        // result observers receive.
        withContext(Dispatchers.Main.immediate) {
            trips = updated
            emit(listResource)
        }
        emit(Resource.Loading(false))
    }

    fun getItemsCount(): Int = trips.size

    /**
     * Throws for any position outside 0 until getItemsCount().
     */
    fun getTrip(position: Int) = trips[position]

    fun getUserRole() = prefs.userRole

}
