/*
 * Shows the saved home point on a map, with its three-word label and its coordinates to six
 * decimals, and lets the user replace it with the device's current position. onViewCreated finds
 * the views, wires the save button to a location request and starts watching the stored
 * coordinates. A position fix goes through saveHome to the view model's save call. Both the load
 * and the save feed handleResource, which toggles the progress bar, shows errors in a bottom sheet
 * and passes a W3WResponse to showHome, which fills the labels and moves the marker.
 */
package com.dratelin.homelocation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dratelin.R
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.location.LocationProvider
import com.dratelin.data.models.homelocation.w3w.W3WResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject

/**
 * The guardian's home point: the saved point with its three-word address on a map; "save" stores
 * the device's current position as the new home point.
 */
class HomeLocationFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_home_location

    /**
     * Must be injected before onViewCreated, which reads it; a lateinit read before that throws.
     */
    @Inject
    lateinit var viewModel: HomeLocationViewModel

    /**
     * Assigned in onViewCreated, so handleResource and showHome may only run after the view
     * exists.
     */
    private lateinit var wordsTextView: TextView
    private lateinit var coordinatesTextView: TextView
    private lateinit var progressBar: ProgressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wordsTextView = view.findViewById(R.id.fragment_home_location_words)
        coordinatesTextView = view.findViewById(R.id.fragment_home_location_coordinates)
        progressBar = view.findViewById(R.id.fragment_home_location_progress_bar)
        // On a position fix the point is saved; on failure a bottom sheet with the location
        // message appears instead and nothing is saved.
        view.findViewById<Button>(R.id.fragment_home_location_save).setOnClickListener {
            LocationProvider.requestCurrentLocation(fragment = this, onSuccess = { saveHome(it.latitude, it.longitude) }, onFailure = {
                MessageBottomSheetFragment.show(this, image = R.drawable.ic_info, message = getString(R.string.location_msg))
            })
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleResource never writes to views of a destroyed view.
        viewModel.getCoordinates().observe(viewLifecycleOwner) { handleResource(it) }
    }

    /** Saves the point as the new home and shows it with its three words. */
    fun saveHome(latitude: Double, longitude: Double) {
        // Each tap adds a new observer to whatever saveCoordinates returns, tied to the view's
        // lifecycle; the result takes the same handleResource path as the initial load.
        viewModel.saveCoordinates(latitude, longitude).observe(viewLifecycleOwner) { handleResource(it) }
    }

    private fun handleResource(resource: Resource) {
        // Loading shows the bar only when show is true and hides it otherwise; Success acts only
        // when element yields a W3WResponse; an Error falls back to its cause's message when its
        // own is null.
        when (resource) {
            is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
            is Resource.Success<*> -> resource.element<W3WResponse>()?.let { showHome(it) }
            is Resource.Error<*> -> MessageBottomSheetFragment.show(
                this, image = R.drawable.ic_info, message = resource.error.message ?: resource.error.cause?.message,
                buttonRightText = getString(R.string.close)
            )
        }
    }

    private fun showHome(response: W3WResponse) {
        // For example, words "alpha.beta.gamma" become "///alpha.beta.gamma"; null words clear the
        // text.
        wordsTextView.text = response.words?.let { "///$it" }
        // A point exists only when both lat and lng are present; otherwise the coordinates text is
        // cleared and the map is left as it was.
        val point = response.coordinates?.let { c -> if (c.lat != null && c.lng != null) LatLng(c.lat!!, c.lng!!) else null }
        // For example, 51.52057 and -0.195405 give "51.520570, -0.195405"; the default locale sets
        // the decimal separator.
        coordinatesTextView.text = point?.let { "%.6f, %.6f".format(it.latitude, it.longitude) }
        // If no SupportMapFragment is found under this id, the labels still update but the map
        // does not.
        val mapFragment: Fragment? = childFragmentManager.findFragmentById(R.id.map)
        (mapFragment as? SupportMapFragment)?.getMapAsync { map ->
            if (point != null) {
                // Clearing first leaves a marker only on the new point.
                map.clear()
                map.addMarker(MarkerOptions().position(point).title(response.words))
                // Zoom 17 centres the camera closely on the point.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 17f))
            }
        }
    }
}
