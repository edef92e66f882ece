package com.dratelin.bustracking.guardian.tripslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.bustracking.studenttrips.Student
import com.dratelin.data.models.bustracking.studenttrips.StudentTripsWrapper
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripsStdsViewModel(
        private val busTrackingRepository: BusSupervisorRepository
) : BaseViewModel() {

    /**
     * Set to an empty list, not null, once any load has finished, including a failed one.
     */
    private var filterStudents: List<Student>? = null
    private var trips: MutableList<Trip> = mutableListOf()

    /**
     * Returns the trip at the specified [position].
     *
     * @param position The position of the trip at.
     * @return The trip at the specified position.
     */
    fun getTrip(position: Int): Trip = trips[position]

    /**
     * Returns the number of trips.
     *
     * @return The number of trips.
     */
    fun getTripsCount(): Int = trips.size

    /**
     * Reloads the trips of the given student with a progress indicator.
     *
     * @return The live data object that contain the response result.
     */
    fun refreshTrips(studentId: String?): LiveData<Resource> = getTrips(studentId, true)

    /**
     * Loads the trips and students of the given guardian's child.
     *
     * @return The live data object that contain the response result.
     */
    fun getTrips(studentId: String?, showProgress: Boolean): LiveData<Resource> = liveData(Dispatchers.IO) {
        // A refresh emits Loading(true) first; the closing Loading(false) is emitted either way,
        // so observers must accept it without a prior true.
        if (showProgress) emit(Resource.Loading(true))
        val response: Resource = try {
            // Passing null as the second argument requests the trips without that filter.
            val response = busTrackingRepository.getGuardianChildsTrips(studentId, null)
            // "No results" style messages are treated as an empty success
            if (
                    response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "غير موجود"
            ) {
                // Kept as success so the screen shows an empty list rather than an error when the
                // server reports no trips.
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (exception: Exception) {
            // Any thrown exception becomes an Error with no data, so the lists below are cleared
            // to empty.
            Resource.Error<BaseWrapper<StudentTripsWrapper>>(getRequestException(exception))
        }

        // The old trips are dropped before the new ones are added, so a failed reload leaves the
        // list empty instead of stale.
        withContext(Dispatchers.Main) {
            trips.clear()
            trips.addAll(response.element<BaseWrapper<StudentTripsWrapper>>()?.data?.tripList ?: emptyList())
            filterStudents = response.element<BaseWrapper<StudentTripsWrapper>>()?.data?.studentList ?: emptyList()
            // The result is emitted only after trips is filled, so observers that read
            // getTripsCount see the new data.
            emit(response)
        }
        emit(Resource.Loading(false))
    }

}
