package com.dratelin

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Under Robolectric the maps library has no Google Play services to draw with, so getMapAsync never answers. A plain
 * map stands in: each map fragment hands its callback one map that keeps the markers and the camera it is given and
 * draws nothing; its projection puts a point at its longitude and latitude in millionths of a degree.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    /**
     * Lazy, so repeated getMapAsync calls on one fragment get the same map and its markers.
     */
    val map: GoogleMap by lazy { standIn(GoogleMap::class.java, ShadowGoogleMap()) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // Posted, so the callback comes after getMapAsync returns and only when the test runs the
        // main looper.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

@Implements(GoogleMap::class)
class ShadowGoogleMap {
    val markers = mutableListOf<Marker>()
    var camera: CameraPosition? = null

    @Implementation
    fun addMarker(options: MarkerOptions): Marker =
        standIn(Marker::class.java, ShadowMarker(options.position, options.rotation, options.isVisible, options.title)).also { markers += it }

    @Implementation
    fun clear() = markers.clear()

    /** A camera update of the stand-in holds its camera position as its shadow (see [ShadowCameraUpdateFactory]). */
    @Implementation
    fun moveCamera(update: CameraUpdate) { camera = Shadow.extract(update) }

    @Implementation
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    @Implementation
    fun getCameraPosition(): CameraPosition? = camera

    @Implementation
    fun getProjection(): Projection = standIn(Projection::class.java, ShadowProjection())
}

@Implements(Marker::class)
class ShadowMarker(private var at: LatLng? = null, private var degrees: Float = 0f, private var shown: Boolean = true, private val name: String? = null) {
    @Implementation fun getPosition(): LatLng? = at
    @Implementation fun setPosition(latLng: LatLng) { at = latLng }
    @Implementation fun getRotation(): Float = degrees
    @Implementation fun setRotation(rotation: Float) { degrees = rotation }
    @Implementation fun isVisible(): Boolean = shown
    @Implementation fun setVisible(visible: Boolean) { shown = visible }
    @Implementation fun getTitle(): String? = name
}

@Implements(Projection::class)
class ShadowProjection {
    @Implementation
    fun toScreenLocation(latLng: LatLng) = Point(Math.round(latLng.longitude * 1e6).toInt(), Math.round(latLng.latitude * 1e6).toInt())

    @Implementation
    fun fromScreenLocation(point: Point) = LatLng(point.y / 1e6, point.x / 1e6)
}

@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        @Implementation @JvmStatic
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
            standIn(CameraUpdate::class.java, CameraPosition(latLng, zoom, 0f, 0f))
    }
}

@Implements(BitmapDescriptorFactory::class)
class ShadowBitmapDescriptorFactory {
    companion object {
        @Implementation @JvmStatic
        fun fromResource(resourceId: Int) = BitmapDescriptor(ObjectWrapper.wrap(resourceId))
    }
}
