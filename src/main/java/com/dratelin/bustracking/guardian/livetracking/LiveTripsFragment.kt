/*
 * Lists the current child's live trips and opens the live map for a tapped trip. The list lives in
 * LiveTripsViewModel. Each load, whether from startup, swipe or retry, observes a new LiveData
 * from getTrips with the child id from prefs. Its Resources drive the progress bar, the swipe
 * indicator, the error view and the adapter.
 */
package com.dratelin.bustracking.guardian.livetracking

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.bustracking.R
import com.dratelin.bustracking.guardian.livemap.LiveMapFragmentArgs
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * The selected child's trips that can be followed live now; a trip opens the live map.
 */
class LiveTripsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_live_trips

    @Inject
    lateinit var tripsViewModel: LiveTripsViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var tripsAdapter: LiveTripsAdapter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up before getTrips runs, since its observer uses all three lateinit
        // fields.
        swipeRefreshLayout = view.findViewById(R.id.fragment_live_trips_swipe_refresh_layout)
        progressBar = view.findViewById(R.id.fragment_live_trips_progress_bar)
        errorView = view.findViewById(R.id.fragment_live_trips_error_view)
        view.findViewById<RecyclerView>(R.id.fragment_live_trips_recycler_view).adapter = tripsAdapter
        // The trip for the tapped position comes from the view model and is passed as the live
        // map's navigation argument.
        tripsAdapter.setOnItemClickListener { _, position ->
            findNavController().navigate(
                R.id.item_menu_activity_main_navigation_view_live_tracking,
                LiveMapFragmentArgs(tripsViewModel.getTrip(position)).toBundle()
            )
        }
        // Refresh and retry start a new load rather than reusing the last LiveData; each one is
        // bound to the view's lifecycle.
        swipeRefreshLayout.setOnRefreshListener { getTrips() }
        getTrips()
    }

    private fun getTrips() {
        tripsViewModel.getTrips(prefs.childId).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = View.GONE
                    tripsAdapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    // The adapter is refreshed on error too, because the view model empties its
                    // list when a load fails.
                    tripsAdapter.notifyDataSetChanged()
                    errorView.visibility = View.VISIBLE
                    errorView.setError(resource)
                    // The retry action is set again on each error and calls the same load.
                    errorView.setOnRetryClickListener { getTrips() }
                }
            }
        }
    }
}
