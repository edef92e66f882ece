/*
 * Fetches a student's live trips and keeps only those whose tripPermission equals ALLOWED,
 * replacing the stored list on the main thread on every load. A failed request yields an empty
 * list, so the screen shows no trips next to the error.
 */
package com.dratelin.bustracking.guardian.livetracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.bustracking.studenttrips.StudentTripsWrapper
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The child's trips running now whose supervisor lets guardians follow them live.
 */
class LiveTripsViewModel(private val busTrackingRepository: BusSupervisorRepository) : BaseViewModel() {

    private val trips = mutableListOf<Trip>()

    /**
     * Throws for a position outside the list.
     */
    fun getTrip(position: Int): Trip = trips[position]

    fun getTripsCount(): Int = trips.size

    fun getTrips(studentId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = safeToRun { busTrackingRepository.getGuardianChildsTrips(studentId, LIVE) }
        // Trips with any other permission value are dropped: of three trips with permissions 1, 0
        // and 1, two remain.
        val loaded = response.element<BaseWrapper<StudentTripsWrapper>>()?.data?.tripList.orEmpty().filter { it.tripPermission == ALLOWED }
        withContext(Dispatchers.Main) {
            trips.clear()
            trips.addAll(loaded)
            emit(response)
        }
        emit(Resource.Loading(false))
    }

    private companion object {
        const val LIVE = "1"
        const val ALLOWED = 1
    }
}
