/*
 * Backs the bus supervisor home screen: it builds dashboard shortcut tiles from the configuration
 * for the current role, exposes the stored user, and wraps the bus supervisor trip calls. The
 * shortcut list and the trip list are kept as state that the position-based getters read, so
 * getShortcuts and getUpcomingTrips must run before those getters return anything. Each network
 * call returns a fresh LiveData that emits Resource.Loading(true), then a Success or Error, then
 * Loading(false). Navigation goes out through directionLiveData as a destination id paired with an
 * optional Bundle.
 */
package com.dratelin.home.bussuper

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.R
import com.dratelin.home.other.models.OtherRolesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusSuperRolesHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Stays null until getShortcuts has run, which makes the count 0 and getShortcut return null.
     */
    private var shortcuts: List<DashboardShortcut>? = null
    /**
     * Looked up by shortcut key in onShortcutClicked to find the Bundle sent with the destination.
     */
    private val arguments: MutableMap<String?, Bundle?> = mutableMapOf()

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData

    private val _shortcutsLiveData = MutableLiveData<Boolean>()
    val shortcutsLiveData: LiveData<Boolean> = _shortcutsLiveData

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData
    /**
     * Replaced in full on each getUpcomingTrips result and read by position through getTripsCount
     * and getTrip.
     */
    private var tripList: MutableList<Trip> = mutableListOf()

    /**
     * Runs only if this object is registered as an observer of a lifecycle. Each emission of the
     * local user flow posts the first user, and a null or empty list posts nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect { userList ->
                userList?.firstOrNull()?.let { user ->
                    _userLiveData.postValue(user)
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData, which rebuilds the shortcuts once it is observed.
     * shortcutsLiveData gets true only when at least one shortcut was built.
     */
    fun getShortcuts() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        shortcuts = parseData()
        if (!shortcuts.isNullOrEmpty()) {
            _shortcutsLiveData.postValue(true)
        }
        if ("sampleeducationco" == "sampleregionapp") {
            this@BusSuperRolesHomeViewModel.shortcuts?.firstOrNull { it.key == "video" }
                ?.let {
                    it.title = R.string.videos
                }
            this@BusSuperRolesHomeViewModel.shortcuts?.firstOrNull { it.key == "materials" }
                ?.let {
                    it.title = R.string.course_material
                }
        }
        emit(Resource.Loading(false))
    }

    /**
     * Walks the parallel label, icon, colour and key arrays by one index. For example, three
     * labels give three shortcuts at indices 0 to 2, and any array shorter than the labels throws
     * IndexOutOfBoundsException. Colours are resource ids resolved to colour ints here.
     */
    private fun parseData(): List<DashboardShortcut> {
        val list = mutableListOf<DashboardShortcut>()
        var index = 0
        otherRolesItem.shortcutLabels.forEach { label ->
            list.add(
                DashboardShortcut(
                    label,
                    otherRolesItem.shortcutIcons[index],
                    ContextCompat.getColor(application, otherRolesItem.shortcutColors[index]),
                    MAX_PROGRESS,
                    Int.MIN_VALUE,
                    Int.MAX_VALUE,
                    otherRolesItem.shortcutKeys[index]

                )
            )
            index++
        }
        return list
    }

    /**
     * Gets shortcut count.
     *
     * @return the shortcut count.
     */
    fun getShortcutCount(): Int {
        return shortcuts?.size ?: 0
    }

    /**
     * Gets shortcut at the given position.
     *
     * @param position the position.
     * @return the dashboard shortcut.
     */
    fun getShortcut(position: Int): DashboardShortcut? {
        // Throws if position is outside the list.
        return shortcuts?.get(position)
    }

    /**
     * On shortcut clicked.
     *
     * @param position the clicked position.
     */
    fun onShortcutClicked(position: Int) {
        val directions = otherRolesItem.directions
        // A key with no entry in directions emits nothing. setting value directly means this must
        // be called on the main thread.
        val directionId = directions[shortcuts?.get(position)?.key]
        if (directionId != null) {
            _directionLiveData.value = directionId to arguments[shortcuts?.get(position)?.key]
        }
    }

    /**
     * Recomputed on every access from prefs.userRole. first throws NoSuchElementException when no
     * item matches that role.
     */
    private val otherRolesItem: OtherRolesItem
        get() = getOtherRolesItems().first {
            it.userRole == prefs.userRole
        }

    /**
     * Holds only the bus supervisor configuration.
     */
    private fun getOtherRolesItems(): List<OtherRolesItem> {
        return listOf(BusSuperRolesItems())
    }

    /**
     * Compares the stored main role, not the current userRole.
     */
    fun wasTeacherRole(): Boolean {
        return prefs.mainRole == UserRole.TEACHER
    }

    fun getTripsCount(): Int {
        return tripList.size
    }

    fun getTrip(position: Int): Trip {
        return tripList[position]
    }

    /**
     * Besides success == true, a few exact server messages that mean an empty result also count as
     * success, so an empty day does not show an error.
     */
    fun getUpcomingTrips() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val data = busSupervisorRepository.getBusSupervisorDailyTrips()
            if (data.success == true || data.message == "No Results" || data.message == "Not found" || data.message == "غير موجود") {
                Resource.Success(data)
            } else {
                // Business error.
                Resource.Error(
                    NetworkException.Business(
                        data.message,
                        data.code
                    ), data
                )
            }

        } catch (exception: Exception) {
            // Network and parse failures are mapped by getRequestException, and no data is
            // attached.
            Resource.Error<Unit>(exception.getRequestException())
        }

        tripList.clear()
        // Falls back to an empty list when no trip list can be read from the response, so an error
        // clears the previous trips.
        tripList.addAll(response.element<BaseWrapper<List<Trip>>>()?.data ?: arrayListOf())

        emit(response)
        emit(Resource.Loading(false))
    }


    fun startTrip(tripId: String?, todayTripId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response: Resource = try {
            val data = busSupervisorRepository.startTrip(tripId, todayTripId)
            // Unlike getUpcomingTrips, only "No Results" is accepted besides success, and a
            // business error carries no response data.
            if (data.success == true || data.message == "No Results") {
                Resource.Success(data)
            } else {
                // Business error.
                Resource.Error<Unit>(
                    NetworkException.Business(
                        data.message,
                        data.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error<Unit>(exception.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Handles success and errors the same way as startTrip, with the same Loading(true), result,
     * Loading(false) emissions.
     */
    fun setTripPermission(tripPermission: Int?, toadyTripID: String?) =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val response: Resource = try {
                val data = busSupervisorRepository.setTripPermission(tripPermission, toadyTripID)
                if (data.success == true || data.message == "No Results") {
                    Resource.Success(data)
                } else {
                    // Business error.
                    Resource.Error<Unit>(
                        NetworkException.Business(
                            data.message,
                            data.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error<Unit>(exception.getRequestException())
            }
            emit(response)
            emit(Resource.Loading(false))
        }

    private companion object {
        /**
         * Given to each DashboardShortcut as it is built in parseData.
         */
        private const val MAX_PROGRESS = 100
    }
}
