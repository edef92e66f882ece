package com.dratelin

import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Under Robolectric there is no Google location service: the device is where the run puts it ([moveTo]) and knows no
 * position before that. Its location settings are on; the current and last location answer that position, and each
 * location listener hears it when it starts listening and at each move.
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(position)

    @Implementation
    fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location?> = Tasks.forResult(position)

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        // Results are posted to the caller's looper, as on a device. Registering the same callback
        // again replaces its handler instead of adding a second one.
        listeners[callback] = Handler(looper)
        // A listener that registers after a move hears the position at once; before any move it
        // hears nothing.
        position?.let { tell(callback, it) }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)
        return Tasks.forResult(null)
    }

    companion object {
        private var position: Location? = null
        /**
         * Kept in the companion, so every client shares one position and one set of listeners; the
         * linked map keeps registration order.
         */
        private val listeners = LinkedHashMap<LocationCallback, Handler>()

        /** Puts the device at [latitude], [longitude]; the location listeners hear it. */
        fun moveTo(latitude: Double, longitude: Double) {
            val at = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }
            position = at
            // Posted, not called directly: each listener hears the move when its looper next runs.
            listeners.keys.forEach { tell(it, at) }
        }

        private fun tell(callback: LocationCallback, at: Location) {
            // A callback already removed gets nothing posted, but a result posted before removal
            // still arrives.
            listeners[callback]?.post { callback.onLocationResult(LocationResult.create(listOf(at))) }
        }

        /**
         * Robolectric calls this between tests; closeLastApp also calls it when a new test's app
         * starts.
         */
        @Resetter @JvmStatic
        fun reset() {
            position = null
            listeners.clear()
        }
    }
}

@Implements(SettingsClient::class)
class ShadowSettingsClient {
    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
}
