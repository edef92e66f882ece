package com.dratelin.data.socket

import com.dratelin.data.models.socket.TripCoordinates
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * The bus tracking's socket.io channel: a guardian joins a trip ("join_trip") and receives the bus
 * positions ("new_location"); the bus supervisor's location service sends them ("send_location").
 * It connects with the session token as the query "token"; listeners added before [connectSocket]
 * are kept for every new connection.
 */
class CoordinatesSocket(private val url: String, private val prefs: Prefs) {

    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TripCoordinates::class.java)

    /**
     * Listeners are only added, never removed. Each onNewLocation call adds one more, and every
     * later connection gets it.
     */
    private val listeners = mutableListOf<Pair<String, Emitter.Listener>>()

    private var socket: Socket? = null

    fun connectSocket() {
        // A second call keeps the existing socket, so a new token takes effect only after
        // disconnectSocket.
        if (socket != null) return
        // A connection of its own (forceNew): the client otherwise reuses the host's first connection
        // (the chat's), opened with the token of whoever was signed in then.
        val options = IO.Options().apply { query = "token=${prefs.authenticationToken}"; forceNew = true }
        socket = IO.socket(url, options).also { socket ->
            listeners.forEach { (event, listener) -> socket.on(event, listener) }
            socket.connect()
        }
    }

    fun disconnectSocket() {
        socket?.disconnect()
        // Cleared so that the next connectSocket builds a socket with the current token.
        socket = null
    }

    fun joinTrip(todayTripId: String?, childId: String?) {
        // When no socket exists the emit is dropped; nothing is queued.
        socket?.emit("join_trip", JSONObject().put("today_trip_id", todayTripId).put("child_id", childId))
    }

    fun leaveTrip(todayTripId: String?, childId: String?) {
        socket?.emit("leave_trip", JSONObject().put("today_trip_id", todayTripId).put("child_id", childId))
    }

    fun sendLocation(todayTripId: String?, latitude: Double, longitude: Double) {
        // Coordinates are sent as text, so 24.5 goes out as "24.5".
        socket?.emit(
            "send_location",
            JSONObject().put("today_trip_id", todayTripId).put("latitude", latitude.toString()).put("longitude", longitude.toString())
        )
    }

    fun onNewLocation(callback: (TripCoordinates) -> Unit) {
        // Only the first event argument is read. A payload that decodes to null never reaches the
        // callback.
        val listener = Emitter.Listener { args ->
            args.firstOrNull()?.let { adapter.fromJson(it.toString()) }?.let(callback)
        }
        listeners.add("new_location" to listener)
        socket?.on("new_location", listener)
    }
}
