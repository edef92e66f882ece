package com.dratelin.core.utils.location

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratelin.core.R
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Locale
import org.xms.g.common.api.ResolvableApiException
import org.xms.g.location.FusedLocationProviderClient
import org.xms.g.location.LocationCallback
import org.xms.g.location.LocationRequest
import org.xms.g.location.LocationResult
import org.xms.g.location.LocationServices
import org.xms.g.location.LocationSettingsRequest
import org.xms.g.location.LocationSettingsResponse
import org.xms.g.location.SettingsClient
import org.xms.g.tasks.Task
import org.xms.g.tasks.TaskCompletionSource
import org.xms.g.utils.GlobalEnvSetting
import org.xms.g.utils.XBox

/**
 * Provide the user location, It can get the user last location or get the current
 * user location or observe the user location changes.
 *
 * Please don't forget to call the [clear] function in [Fragment.onDestroy] lifecycle method.
 */
object LocationProvider {

    private const val REQUEST_CHECK_LOCATION_SETTINGS = 1
    /**
     * Values are in milliseconds: 10000 is 10 seconds and 5000 is 5 seconds.
     */
    private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * This method to create a [FusedLocationProviderClient] and store it in a static Property
     * for the second time access.
     *
     * @param context The Android context.
     * @return [FusedLocationProviderClient].
     */
    @Synchronized
    internal fun createLocationClient(
        context: Context
    ): FusedLocationProviderClient? {
        // The client is created once and kept until clear is called; later calls ignore the
        // context passed in.
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
        return fusedLocationClient
    }

    /**
     * This method to create a [SettingsClient] and store it in a static Property
     * for the second time access.
     *
     * @param context The Android context.
     * @return [SettingsClient].
     */
    @Synchronized
    private fun createSettingsClient(
        context: Context
    ): SettingsClient {
        // Cached like the location client; the context of the first call is the one the client is
        // built with.
        if (settingsClient == null) {
            settingsClient = LocationServices.getSettingsClient(context)
        }
        return settingsClient!!
    }

    /**
     * This method creating a [LocationRequest] and setting the desired locations
     * parameter such as the interval and the priority.
     *
     * @return [LocationRequest].
     */
    @Synchronized
    internal fun createLocationRequest(): LocationRequest {
        // A new request is built on every call and replaces the stored one; it is not reused.
        return LocationRequest.create().apply {
            // Updates are requested about every 10 seconds, but may arrive as often as every 5
            // seconds when other apps already request location.
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.getPRIORITY_HIGH_ACCURACY()
        }.also {
            locationRequest = it
        }
    }

    /**
     * This method to create a [LocationSettingsRequest]
     * and add a [LocationRequest] and store it in a static Property
     * for the second time access.
     *
     * @return [LocationSettingsRequest].
     */
    @Synchronized
    private fun createLocationSettingsRequest(): LocationSettingsRequest {
        // Built once and then reused, so it keeps the request created the first time, even though
        // createLocationRequest later stores newer ones.
        return if (locationSettingsRequest != null) {
            locationSettingsRequest!!
        } else {
            val locationRequest = createLocationRequest()
            val settingsBuilder = LocationSettingsRequest.Builder()
            settingsBuilder.addLocationRequest(locationRequest)
            locationSettingsRequest = settingsBuilder.build()
            locationSettingsRequest!!
        }
    }

    /**
     * To check if the device has turned on the location settings or not.
     *
     * @param context The Android context.
     * @return A [Task] of type location settings response.
     */
    @Synchronized
    private fun checkLocationSettings(
        context: Context
    ): Task<LocationSettingsResponse> {
        val locationSettingsRequest = createLocationSettingsRequest()
        val settingsClient = createSettingsClient(context)
        return settingsClient.checkLocationSettings(locationSettingsRequest)
    }

    /**
     * To check if the device has turned on the location settings or not.
     *
     * @param context The Android context.
     * @param onSuccess A callback returned when trying to check the location settings
     * was finished successfully.
     * @param onFailure A callback returned when trying to check the location settings has failed.
     */
    @Synchronized
    private fun checkLocationSettings(
        context: Context,
        onSuccess: (LocationSettingsResponse) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        // A failed task may carry a null exception, so onFailure accepts null.
        checkLocationSettings(context).addOnCompleteListener {
            if (it.isSuccessful) {
                onSuccess(it.result)
            } else {
                onFailure(it.exception)
            }
        }
    }

    /**
     * Request and fetch the user last known location,
     * or the user last location may be null.
     *
     * @param fragment An instance of [Fragment], To get a context and set a
     * lifecycle observer for that fragment.
     * @param onSuccess A callback returned with the location.
     *
     */
    @Synchronized
    fun requestLastLocation(
        fragment: Fragment,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        // When the permissions are refused, neither onSuccess nor onFailure is called; the request
        // simply ends.
        RxPermissions(fragment)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestLastLocation(fragment.requireContext(), onSuccess, onFailure)
                }
            }
    }

    /**
     * Request and fetch the user last known location,
     * or the user last location may be null.
     *
     * @param activity An instance of [AppCompatActivity].
     * @param onSuccess A callback returned with the location.
     */
    @Synchronized
    fun requestLastLocation(
        activity: AppCompatActivity,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        RxPermissions(activity)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestLastLocation(activity as Context, onSuccess, onFailure)
                }
            }
    }

    /**
     * Request and fetch the user last known location,
     * or the user last location may be null.
     *
     * @param context The Android context.
     * @param onSuccess A callback returned with the location.
     */
    @Synchronized
    private fun requestLastLocation(
        context: Context,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        checkLocationSettings(context, onSuccess = {
            createLocationClient(context)!!.lastLocation
                .addOnCompleteListener {
                    // lastLocation can succeed with a null result when the device has no cached
                    // fix; that case goes to onFailure with a null exception.
                    if (it.isSuccessful && it.result != null) {
                        onSuccess(it.result)
                    } else {
                        onFailure(it.exception)
                    }
                }
        }, onFailure = { error ->
            if (error is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // The resolution dialog needs an activity to start from. If the context is not
                    // a FragmentActivity, the cast throws and the catch below reports it through
                    // onFailure.
                    InlineActivityResult(context as FragmentActivity)
                        .startForResult(
                            RequestFabric.create(error.resolution.intentSender, null, 0, 0, 0, null)
                        )
                        .onSuccess {
                            // After the user accepts the settings dialog, the whole flow restarts,
                            // so the settings are checked again before the location is read.
                            requestLastLocation(context, onSuccess, onFailure)
                        }
                        .onFail {
                            // If the user declines the dialog, the original resolvable error is
                            // reported, not the result of the dialog.
                            onFailure(error)
                        }
                } catch (sendEx: Exception) {
                    onFailure(sendEx)
                }
            } else {
                onFailure(error)
            }
        })
    }

    /**
     * Request and fetch the nearest location to the user current location.
     *
     * @param fragment An instance of [Fragment], To get a context and set a
     * lifecycle observer for that fragment.
     * @param onSuccess A callback returned with the location.
     *
     */
    @Synchronized
    fun requestCurrentLocation(
        fragment: Fragment,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        RxPermissions(fragment)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestCurrentLocation(fragment.requireContext(), onSuccess, onFailure)
                }
            }
    }

    /**
     * Request and fetch the nearest location to the user current location.
     *
     * @param activity An instance of [AppCompatActivity].
     * @param onSuccess A callback returned with the location.
     */
    @Synchronized
    fun requestCurrentLocation(
        activity: AppCompatActivity,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        RxPermissions(activity)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestCurrentLocation(activity as Context, onSuccess, onFailure)
                }
            }
    }

    /**
     * Request and fetch the nearest location to the user current location.
     *
     * @param context The Android context.
     * @param onSuccess A callback returned with the location.
     */
    @Synchronized
    private fun requestCurrentLocation(
        context: Context,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        checkLocationSettings(context, onSuccess = {
            if (GlobalEnvSetting.isHms()) {
                requestCurrentLocationFromHuawei(context, onSuccess, onFailure)
            } else {
                requestCurrentLocationFromGoogle(context, onSuccess, onFailure)
            }
        }, onFailure = { error ->
            if (error is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    InlineActivityResult(context as FragmentActivity)
                        .startForResult(
                            RequestFabric.create(error.resolution.intentSender, null, 0, 0, 0, null)
                        ).onSuccess {
                            requestCurrentLocation(context, onSuccess, onFailure)
                        }
                        .onFail {
                            onFailure(error)
                        }
                } catch (sendEx: Exception) {
                    onFailure(sendEx)
                }
            } else {
                onFailure(error)
            }
        })
    }

    internal fun requestCurrentLocationFromGoogle(
        context: Context,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        // The priority constant that getCurrentLocation takes, not a LocationRequest.
        val priority = LocationRequest.getPRIORITY_HIGH_ACCURACY()

        // The current location request is only available on the Google client itself.
        val googleClient =
            createLocationClient(context)?.gInstance as com.google.android.gms.location.FusedLocationProviderClient
        // getCurrentLocation exists only on the Google client, so this path runs only when
        // GlobalEnvSetting.isHms() is false; on the Huawei backend the cast of gInstance would
        // fail. The token passed here never reports cancellation, so the request always runs until
        // the client finishes it.
        val task: com.google.android.gms.tasks.Task<Location>? = googleClient.getCurrentLocation(
            priority,
            object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                    return CancellationTokenSource().token
                }

                override fun isCancellationRequested() = false
            }
        )

        task?.addOnCompleteListener {
            // A successful task with no fix available reaches onFailure with a null exception, so
            // callers must handle onFailure(null).
            if (it.isSuccessful && it.result != null) {
                onSuccess(it.result)
            } else {
                onFailure(it.exception)
            }
        }
    }

    internal fun requestCurrentLocationFromHuawei(
        context: Context,
        onSuccess: (Location) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        // The Huawei backend has no one-shot current location call, so this starts continuous
        // updates, keeps the first result and then stops them. This also runs the settings check
        // again.
        requestLocationUpdates(
            context,
            onSuccess = {

                val location = Location(LocationManager.GPS_PROVIDER)
                location.latitude = it.getLastLocation().latitude
                location.longitude = it.getLastLocation().longitude

                onSuccess(location)
                stopLocationUpdates()
            },
            onFailure = {
                onFailure(it)
                stopLocationUpdates()
            }
        )
    }

    /**
     * This method to create a [LocationCallback] and store it in a static Property
     * for the second time access.
     *
     * @param onSuccess A callback returned with each location result.
     * @return [LocationCallback].
     */
    @Synchronized
    internal fun createLocationCallback(
        onSuccess: (LocationResult) -> Unit
    ): LocationCallback {
        stopLocationUpdates()
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each result is forwarded as is; the callback does not filter or stop itself
                // after a result.
                super.onLocationResult(locationResult)
                onSuccess(locationResult)
            }
        }.also {
            locationCallback = it
        }
    }

    /**
     * Start observe on location changes.
     *
     * @param fragment An instance of [Fragment], To get a context and set a
     * lifecycle observer for that fragment.
     * @param onSuccess A callback returned with each location result.
     *
     */
    @Synchronized
    fun requestLocationUpdates(
        fragment: Fragment,
        onSuccess: (LocationResult) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        RxPermissions(fragment)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestLocationUpdates(fragment.requireContext(), onSuccess, onFailure)
                }
            }
    }

    /**
     * Start observe on location changes.
     *
     * @param activity An instance of [AppCompatActivity].
     * @param onSuccess A callback returned with each location result.
     */
    @Synchronized
    fun requestLocationUpdates(
        activity: AppCompatActivity,
        onSuccess: (LocationResult) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        RxPermissions(activity)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestLocationUpdates(activity as Context, onSuccess, onFailure)
                }
            }
    }

    /**
     * Start observe on location changes.
     *
     * @param context The Android context.
     * @param onSuccess A callback returned with each location result.
     */
    @Synchronized
    fun requestLocationUpdates(
        context: Context,
        onSuccess: (LocationResult) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        checkLocationSettings(context, onSuccess = {
            val callback = createLocationCallback(onSuccess = { onSuccess(it) })
            createLocationClient(context)!!.requestLocationUpdates(
                createLocationRequest(),
                callback,
                Looper.myLooper()!!
            )
        }, onFailure = { error ->
            if (error is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    InlineActivityResult(context as FragmentActivity)
                        .startForResult(
                            RequestFabric.create(error.resolution.intentSender, null, 0, 0, 0, null)
                        ).onSuccess {
                            requestLocationUpdates(context, onSuccess, onFailure)
                        }
                        .onFail {
                            onFailure(error)
                        }
                } catch (sendEx: Exception) {
                    onFailure(sendEx)
                }
            } else {
                onFailure(error)
            }
        })
    }

    /**
     * Check if the user has given permission to get the user location or not,
     * If it's denied by the user, A dialog will be shown to propose opening the application
     * settings and change the permissions settings.
     *
     * @param fragment An instance of [Fragment], To get a context and set a
     * lifecycle observer for that fragment.
     * @param onSuccess A callback returned once the permission was granted.
     * @param onFailure A callback returned when the [ACCESS_COARSE_LOCATION] permission or
     * the [ACCESS_FINE_LOCATION] permission was denied by the user.
     * @param onChangeSettingsPermissionRequired A callback invoked once the user is sent
     * to the application settings to change the permissions.
     * @param onCanceled Passed along when the check is repeated.
     */
    @Synchronized
    fun checkLocationPermissions(
        fragment: Fragment,
        onSuccess: (LocationSettingsResponse) -> Unit,
        onFailure: (Exception?) -> Unit,
        onChangeSettingsPermissionRequired: () -> Unit,
        onCanceled: () -> Unit
    ) {
        // This is true when the user denied the permission before without choosing not to be asked
        // again. In that case the system prompt is skipped and the app settings dialog is offered
        // instead.
        if (fragment.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            showDeniedPermissionDialog(fragment, onChangeSettingsPermissionRequired, onFailure)
        } else {
            RxPermissions(fragment)
                .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        checkLocationSettings(fragment.requireContext(), onSuccess = {
                            onSuccess(it)
                        }, onFailure = { error ->
                            if (error is ResolvableApiException) {
                                // Location settings are not satisfied, but this can be fixed
                                // by showing the user a dialog.
                                try {
                                    InlineActivityResult(fragment.requireContext() as FragmentActivity)
                                        .startForResult(
                                            RequestFabric.create(error.resolution.intentSender, null, 0, 0, 0, null)
                                        ).onSuccess {
                                            // After the settings dialog succeeds, the permission
                                            // check is repeated from the start with the same
                                            // callbacks; onCanceled is only passed along.
                                            checkLocationPermissions(
                                                fragment,
                                                onSuccess,
                                                onFailure,
                                                onChangeSettingsPermissionRequired,
                                                onCanceled
                                            )
                                        }
                                        .onFail {
                                            onFailure(error)
                                        }
                                } catch (sendEx: Exception) {
                                    onFailure(sendEx)
                                }
                            } else {
                                onFailure(error)
                            }
                        })
                    } else {
                        // Unlike the location request methods, a refused permission here is
                        // reported through onFailure.
                        onFailure(Exception("Permissions not granted"))
                    }
                }
        }
    }

    /**
     * This method is to navigate to the application settings and
     * propose the user to change the permissions.
     *
     * @param fragment An instance of [Fragment], To get a context and set a
     * lifecycle observer for that fragment.
     */
    private fun showDeniedPermissionDialog(
        fragment: Fragment,
        onChangeSettingsPermissionRequired: () -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        AlertDialog.Builder(fragment.requireContext()).apply {
            setMessage(fragment.getString(R.string.deny_location_permission_msg))
            setPositiveButton(fragment.getString(R.string.yes)) { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                }
                // The app settings screen is opened from the fragment's context; the result of the
                // user's changes is not observed here, only signalled by
                // onChangeSettingsPermissionRequired.
                fragment.requireContext().startActivity(intent)
                dialog.dismiss()
                onChangeSettingsPermissionRequired()
            }
            setNegativeButton(fragment.getString(R.string.no)) { dialog, _ ->
                onFailure(Exception("Permissions not granted"))
                dialog.dismiss()
            }
            create().show()
        }
    }

    /**
     * Request the location permissions from the user,
     * This method is available if your app doesn't require
     * the location service at all.
     *
     * @param fragment An instance of [Fragment], To get a context and set a
     * lifecycle observer for that fragment.
     * @param onSuccess A callback returned once the permission was granted.
     * @param onFailure A callback returned when the [ACCESS_COARSE_LOCATION] permission or
     * the [ACCESS_FINE_LOCATION] permission was denied by the user.
     */
    @Synchronized
    fun checkPermissions(
        fragment: Fragment,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        RxPermissions(fragment)
            .request(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    onSuccess()
                } else {
                    onFailure()
                }
            }
    }

    /**
     * To check if the user has given permission to get the user location or not.
     *
     * @param context The Android context.
     * @return True if the user has given both permissions, False otherwise.
     */
    @Synchronized
    fun isLocationPermissionGranted(context: Context): Boolean {
        // Returns true only when both the fine and the coarse permission are granted; coarse alone
        // gives false.
        return (ActivityCompat.checkSelfPermission(
            context,
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) && (
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            )
    }

    /**
     * Extract the address of the user current location.
     *
     * @param context An instance of [Context].
     * @param location The location object that was provided by the [FusedLocationProviderClient].
     * @param onSuccess A callback returned once the address was extracted successfully.
     * @param onFailure A callback returned when the Geo Coder is not present or
     * it fails to get the address for some reason.
     */
    @Synchronized
    fun requestAddress(
        context: Context,
        location: Location,
        onSuccess: (Address) -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        getAddressFromLocation(context, location).addOnCompleteListener {
            if (it.isSuccessful) {
                onSuccess(it.result)
            } else {
                onFailure(it.exception)
            }
        }
    }

    /**
     * Extract the address of the user current location.
     *
     * @param context An instance of [Context].
     * @param location The location object that was provided by the [FusedLocationProviderClient].
     * return A [Task] of type [Address].
     */
    @Synchronized
    private fun getAddressFromLocation(
        context: Context,
        location: Location
    ): Task<Address> {
        // The task wrapper must be backed by the source type of the active backend; XBox takes the
        // Google source first and the Huawei source second, with null for the other one.
        val source: TaskCompletionSource<Address> = if (GlobalEnvSetting.isHms()) {
            TaskCompletionSource<Address>(XBox(null, com.huawei.hmf.tasks.TaskCompletionSource<Address>()))
        } else {
            TaskCompletionSource<Address>(XBox(com.google.android.gms.tasks.TaskCompletionSource<Address>(), null))
        }

        // Geocoder lookups block, so they run on a new background thread; the result reaches the
        // caller only through the task.
        Thread {
            try {
                android.os.Process.setThreadPriority(
                    android.os.Process.THREAD_PRIORITY_BACKGROUND
                )

                // Some devices have no geocoding service; failing early gives a clear error
                // instead of an empty lookup.
                if (!Geocoder.isPresent()) {
                    throw Exception("Geocoder Not Present")
                }

                val list = Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)
                // A null or empty list means no address for these coordinates and is turned into a
                // failure.
                if (list == null || list.isEmpty()) {
                    throw Exception("Address Not Found")
                }
                source.setResult(list[0])
            } catch (exception: Exception) {
                // Every outcome completes the task exactly once, either with a result or with an
                // exception.
                source.setException(exception)
            }
        }.start()
        return source.task
    }

    /**
     * Stop observing for the location changes.
     */
    fun stopLocationUpdates() {
        // Does nothing when clear has already run or no updates were ever started.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient?.removeLocationUpdates(locationCallback!!)
        }
    }

    /**
     * Clear all the static memories.
     * And it must call this method from [Fragment.onDestroy] lifecycle method.
     */
    @Synchronized
    fun clear() {
        // Active updates are removed first, then the references are dropped.
        stopLocationUpdates()
        locationCallback = null
        locationSettingsRequest = null
        locationRequest = null
        settingsClient = null
        fusedLocationClient = null
    }

    interface LocationSettingsChangeListener {

        fun onSuccess(response: LocationSettingsResponse)

        fun onFailure(error: Exception)
    }
}
