/*
 * onStartCommand reads the trip id, posts the ongoing notification, connects the socket and
 * registers for updates, and onDestroy undoes the last two steps. The trip id sits in a field that
 * the update callback reads each time, so a later start command changes the id sent with updates.
 */
package com.dratelin.home.bussuper.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dratelin.R
import com.dratelin.core.utils.location.LocationProvider
import com.dratelin.data.socket.CoordinatesSocket
import dagger.android.DaggerService
import javax.inject.Inject

/**
 * Runs in the foreground while a bus supervisor's trip is on: it connects the coordinates socket and
 * sends each location update of the device as the position of the trip given by the extra "TripId".
 * Stopping the service stops the updates and disconnects.
 */
class LocationService : DaggerService() {

    @Inject
    lateinit var coordinatesSocket: CoordinatesSocket

    private var todayTripId: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra leaves the id null, and locations are then sent with a
        // null trip id.
        todayTripId = intent?.getStringExtra(TRIP_ID)
        startForeground(NOTIFICATION_ID, notification())
        coordinatesSocket.connectSocket()
        LocationProvider.requestLocationUpdates(this, onSuccess = { result ->
            result.lastLocation?.let { coordinatesSocket.sendLocation(todayTripId, it.latitude, it.longitude) }
        }, onFailure = {})
        // If the process is killed, the system restarts the service with the same intent, so the
        // trip id comes back.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        LocationProvider.stopLocationUpdates()
        coordinatesSocket.disconnectSocket()
        super.onDestroy()
    }

    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setContentTitle(getString(R.string.title_trip_location_service))
        .setSmallIcon(R.drawable.ic_bus)
        .setOngoing(true)
        .build().also {
            // Channels exist only from API 26. The channel is created here, before startForeground
            // posts the notification that names it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.title_trip_location_service), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }

    companion object {
        const val TRIP_ID = "TripId"
        private const val CHANNEL_ID = "trip_location"
        private const val NOTIFICATION_ID = 4711
    }
}
