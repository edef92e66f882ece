/*
 * Lists the current child's bus trips for a guardian and opens a trip's log screen on tap, passing
 * the trip's titleValue and the trip itself. Loads come from TripsStdsViewModel.getTrips with the
 * child id from prefs and a showProgress flag. Their Resources drive the progress bar, the
 * pull-to-refresh indicator, the error view and the adapter.
 */
package com.dratelin.bustracking.guardian.tripslist

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.bustracking.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * The selected child's bus trips (guardian); the trip-log icon opens the trip's logs.
 */
class TripsStdsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_trips_stds

    @Inject
    lateinit var viewModel: TripsStdsViewModel

    @Inject
    lateinit var tripsAdapter: TripsStdsAdapter

    @Inject
    lateinit var prefs: Prefs

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.fragment_trips_stds_swipe_refresh_layout)
        progressBar = view.findViewById(R.id.fragment_trips_stds_progress_bar)
        errorView = view.findViewById(R.id.fragment_trips_stds_error_view)
        view.findViewById<RecyclerView>(R.id.fragment_trips_stds_recycler_view).adapter = tripsAdapter
        tripsAdapter.setOnItemClickListener { _, position ->
            val trip = viewModel.getTrip(position)
            findNavController().navigate(TripsStdsFragmentDirections.tripLogsBusTrackingDirection(trip.titleValue, trip))
        }
        // Every load here, pull-to-refresh included, passes true for showProgress.
        swipeRefreshLayout.setOnRefreshListener { getTrips(true) }
        getTrips(true)
    }

    private fun getTrips(showProgress: Boolean) {
        // Each call observes a new LiveData, so a retry during a running load leaves the first
        // observer active as well.
        viewModel.getTrips(prefs.childId, showProgress).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    // Both result branches stop the refresh spinner, which stays on until a
                    // Success or Error arrives.
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = View.GONE
                    tripsAdapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    // The adapter is told of changes on error as well, so it redraws whatever list
                    // the view model holds after the failed load.
                    tripsAdapter.notifyDataSetChanged()
                    errorView.visibility = View.VISIBLE
                    errorView.setError(resource)
                    errorView.setOnRetryClickListener { getTrips(true) }
                }
            }
        }
    }
}
