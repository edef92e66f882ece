/*
 * Shows a live map for the trip passed in navigation arguments, joining the trip in the view model
 * on start and leaving it on stop and destroy. Once the map is ready and location permission is
 * granted, it places a bus marker at the last point stored in prefs and then observes the view
 * model's location updates. Each update saves its previous coordinates to prefs and moves the
 * marker: the marker turns to the bearing from its current position to the new one over one second
 * and slides there over two seconds, while the camera zooms to the new point. Two flags drop new
 * rotation or movement requests while one is still running.
 */
package com.dratelin.bustracking.guardian.livemap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.FragmentMapBinding
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.location.LocationProvider
import com.dratelin.data.prefs.Prefs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class LiveMapFragment : BaseBindingFragment() {
    override val layoutId: Int = R.layout.fragment_map
    /**
     * Set by the rotation runnable on its first frame and cleared on its last; while it is true,
     * rotateMarker does nothing.
     */
    internal var isMarkerRotating: Boolean = false
    /**
     * Plays the same role for the position animation in animateMarker, across its two-second run.
     */
    internal var isDriverMarkerMoving: Boolean = false

    /**
     * Filled only by getOldLocation from prefs, so it stays null until the map is ready.
     */
    private var oldLatitude: Double? = null
    private var oldLongitude: Double? = null

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var liveMapViewModel: LiveMapViewModel

    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Created on the first drawMapMarker call and reused afterwards, so later points animate this
     * same marker instead of adding new ones.
     */
    private var driverMarker: Marker? = null

    private val args: LiveMapFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        // Both ids are null when no trip was passed, and the same pair is used for every join and
        // leave call.
        liveMapViewModel.joinTrip(args.trip?.todayTripIdValue, args.trip?.student?.childId)
        this.lifecycle.addObserver(liveMapViewModel)
        // The nullable cast yields null if no fragment has the map id, and then no map callback,
        // marker or location observer is set up.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync { googleMap ->
            this.googleMap = googleMap
            listenLocationOfDriver(getOldLocation())
        }
    }

    private fun bindData() {
        bind<FragmentMapBinding> {
            this?.tripItem = args.trip
        }
    }

    private fun getOldLocation(): LatLng? {
        // Prefs hold floats, and a 0 in either coordinate is read as no saved point, so a point on
        // the equator or prime meridian also returns null.
        oldLatitude = prefs.oldLatitude.toDouble()
        oldLongitude = prefs.oldLongitude.toDouble()
        if (oldLatitude != 0.0 && oldLongitude != 0.0) {
            return LatLng(oldLatitude!!, oldLongitude!!)
        }
        return null
    }

    private fun listenLocationOfDriver(location: LatLng?) {

        LocationProvider.checkPermissions(
            fragment = this,
            onSuccess = {
                if (location != null) {
                    // Drawn before any live update arrives, so the bus shows at its last saved
                    // point; with no saved point the map waits for the first update.
                    drawMapMarker(location)
                }
                liveMapViewModel.newLocationLiveData.removeObservers(viewLifecycleOwner)
                liveMapViewModel.newLocationLiveData.observe(viewLifecycleOwner, Observer { coordinates ->

                    if (!coordinates.latitude.isNullOrEmpty() && !coordinates.longitude.isNullOrEmpty()) {
                        // An update is used only when all four coordinate strings are present; one
                        // missing value drops the whole update.
                        if (!coordinates.oldLatitude.isNullOrEmpty() && !coordinates.oldLongitude.isNullOrEmpty()) {
                            try {
                                val newLocation = LatLng(coordinates.latitude!!.toDouble(), coordinates.longitude!!.toDouble())
                                val lastLatitude = coordinates.oldLatitude!!.toDouble()
                                val lastLongitude = coordinates.oldLongitude!!.toDouble()
                                // What is saved is the update's previous point, not the new one,
                                // and getOldLocation uses it as the starting marker position next
                                // time.
                                prefs.oldLatitude = lastLatitude.toFloat()
                                prefs.oldLongitude = lastLongitude.toFloat()

                                drawMapMarker(newLocation)
                            } catch (e: Exception) {
                            }
                        }
                    }
                })
            },
            onFailure = {
            }
        )

    }

    private fun drawMapMarker(latLng: LatLng) {
        // Does nothing while googleMap is null.
        googleMap?.apply {
            if (driverMarker == null) {
                // The centre anchor makes rotation turn the icon about its middle, and flat keeps
                // it lying on the map surface as the map turns.
                driverMarker = addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_bus))
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                )

            } else {
                driverMarker?.let {
                    if (it.position != null) {
                        // The bearing runs from where the marker stands now, which can be partway
                        // through an earlier slide, to the new point.
                        val rotation = bearingBetweenLocations(it.position, latLng)
                        rotateMarker(driverMarker!!, rotation.toFloat())
                        animateMarker(this, driverMarker!!, latLng, false)
                    }
                }

            }
            // Runs for the first marker and for every later update, including those whose
            // animation a busy flag skipped.
            animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        }
    }

    /**
     * Computes the initial great-circle bearing, measured clockwise from north. Example: from (0,
     * 0) to (0, 1), dLon is one degree in radians, y is positive and x is 0, so atan2 gives pi/2
     * and the result is 90 (east); the reverse trip gives -90, which becomes 270.
     */
    private fun bearingBetweenLocations(latLng1: LatLng, latLng2: LatLng): Double {

        var brng = 0.0

        val lat1 = latLng1.latitude
        val long1 = latLng1.longitude
        val lat2 = latLng2.latitude
        val long2 = latLng2.longitude

        val fLat = degreeToRadians(lat1)
        val fLong = degreeToRadians(long1)
        val tLat = degreeToRadians(lat2)
        val tLong = degreeToRadians(long2)

        val dLon = tLong - fLong

        val y = sin(dLon) * cos(tLat)
        val x = cos(fLat) * sin(tLat) - sin(fLat) * cos(tLat) * cos(dLon)

        brng = atan2(y, x)

        brng = radiansToDegree(brng)
        // Bring negative bearings into the 0..360 range
        if (!(brng >= 0.0)) {
            brng += 360
        }

        return brng
    }

    private fun degreeToRadians(latLong: Double): Double {
        return Math.PI * latLong / 180.0
    }

    private fun radiansToDegree(latLong: Double): Double {
        return latLong * 180.0 / Math.PI
    }

    /**
     * Calls made while a rotation is running are dropped, not queued.
     */
    private fun rotateMarker(marker: Marker, toRotation: Float) {
        if (!isMarkerRotating) {
            val handler = Handler(Looper.getMainLooper())
            val start = SystemClock.uptimeMillis()
            val startRotation = marker.rotation
            val duration: Long = 1000

            val interpolator = LinearInterpolator()

            val runnable = object : Runnable {
                override fun run() {
                    isMarkerRotating = true

                    val elapsed = SystemClock.uptimeMillis() - start
                    // LinearInterpolator returns its input unchanged, so t is simply elapsed over
                    // 1000 ms; the last frame can see t slightly above 1.
                    val t = interpolator.getInterpolation(elapsed.toFloat() / duration)

                    // The angle is interpolated as a plain number, so going from 350 to 10 passes
                    // through 180 at t = 0.5 rather than turning the short way through 0.
                    val rot = t * toRotation + (1 - t) * startRotation

                    // Only angles below -180 are changed, and they are halved: -200 is set as
                    // -100.
                    marker.rotation = if (-rot > 180) rot / 2 else rot
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16)
                    } else {
                        isMarkerRotating = false
                    }
                }
            }

            handler.post(runnable)

        }
    }

    /**
     * The start is the marker's position converted to a screen point and back, that is, the point
     * as resolved by the current projection.
     */
    private fun animateMarker(googleMap: GoogleMap, driverMarker: Marker, toPosition: LatLng, hideMarker: Boolean) {
        if (!isDriverMarkerMoving) {
            val handler = Handler(Looper.getMainLooper())
            val start = SystemClock.uptimeMillis()

            val proj = googleMap.projection
            val startPoint = proj.toScreenLocation(driverMarker.position)
            val startLatLng = proj.fromScreenLocation(startPoint)
            val duration: Long = 2000
            val interpolator = LinearInterpolator()

            val runnable = object : Runnable {
                override fun run() {
                    isDriverMarkerMoving = true
                    val elapsed = SystemClock.uptimeMillis() - start
                    val t = interpolator.getInterpolation(elapsed.toFloat() / duration)

                    // Interpolation is linear in latitude and longitude separately: at t = 0.25
                    // the marker is a quarter of the way along in each coordinate.
                    val lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude
                    val lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude
                    driverMarker.position = LatLng(lat, lng)


                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16)
                    } else {
                        // drawMapMarker passes hideMarker as false, so the marker ends visible.
                        driverMarker.isVisible = hideMarker.not()
                        isDriverMarkerMoving = false
                    }
                }
            }
            handler.post(runnable)
        }
    }

    private fun runNoLocationHandler() {
        val handler = Handler(Looper.getMainLooper())
        val delay = HANDLER_DELAY.toLong()
        handler.postDelayed(
            {
            }, delay
        )
    }

    override fun onStart() {
        // onViewCreated also runs this join, the observer registration and the map callback. On
        // first display they all happen twice. The location observer is replaced, not added again,
        // on every start.
        liveMapViewModel.joinTrip(args.trip?.todayTripIdValue, args.trip?.student?.childId)
        this.lifecycle.addObserver(liveMapViewModel)
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync { googleMap ->
            this.googleMap = googleMap
            listenLocationOfDriver(getOldLocation())
        }
        super.onStart()
    }

    override fun onStop() {
        // Pairs with the join in onStart, so each start-stop cycle joins and leaves once.
        liveMapViewModel.leaveTrip(args.trip?.todayTripIdValue, args.trip?.student?.childId)
        super.onStop()
    }

    override fun onDestroy() {
        // The trip is left on every stop, and once more when the fragment is destroyed, which
        // balances the extra join made in onViewCreated.
        liveMapViewModel.leaveTrip(args.trip?.todayTripIdValue, args.trip?.student?.childId)
        super.onDestroy()
    }

    companion object {
        /**
         * Delay in milliseconds, 20 seconds, used by runNoLocationHandler.
         */
        private const val HANDLER_DELAY = 20000
    }

}
