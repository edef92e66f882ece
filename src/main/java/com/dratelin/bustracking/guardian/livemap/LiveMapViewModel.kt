/*
 * Bridges the coordinates socket to the UI. The init block sends every incoming position into one
 * LiveData, joinTrip connects and subscribes, and leaveTrip only unsubscribes. The connection
 * stays open until onCleared closes it.
 */
package com.dratelin.bustracking.guardian.livemap

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.socket.TripCoordinates
import com.dratelin.data.socket.CoordinatesSocket

/**
 * Follows a trip's bus over the coordinates socket: joining a trip connects and subscribes, each
 * position the bus sends arrives in [newLocationLiveData].
 */
class LiveMapViewModel(private val coordinatesSocket: CoordinatesSocket) : BaseViewModel(), DefaultLifecycleObserver {

    private val newLocation = MutableLiveData<TripCoordinates>()

    val newLocationLiveData: LiveData<TripCoordinates> get() = newLocation

    init {
        // Registered once, at construction. postValue hands each position to the main thread, so
        // the socket may call back from any thread.
        coordinatesSocket.onNewLocation { newLocation.postValue(it) }
    }

    fun joinTrip(todayTripId: String?, childId: String?) {
        // The connection is requested on every join, before the join message.
        coordinatesSocket.connectSocket()
        coordinatesSocket.joinTrip(todayTripId, childId)
    }

    fun leaveTrip(todayTripId: String?, childId: String?) {
        // Leaving does not disconnect, so a later joinTrip reuses the same socket.
        coordinatesSocket.leaveTrip(todayTripId, childId)
    }

    override fun onCleared() {
        // Disconnects only when the view model is destroyed, so one connection lasts across every
        // join and leave in between.
        coordinatesSocket.disconnectSocket()
        super.onCleared()
    }
}
