/*
 * Lists the user's trips with paging, pull-to-refresh and retry. Page 1 loads when the view is
 * created, the adapter asks for later pages, and a swipe resets paging and reloads page 1. Each
 * request's LiveData drives the progress bar, the error view and the adapter refresh, and row
 * clicks are routed by the clicked view's id and the user's role.
 */
package com.dratelin.bustracking.teacherbussupervisor.trip

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.bustracking.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The own trips of a student or a bus supervisor, page by page. The logs icon opens the trip's
 * logs; a supervisor opens the trip's attendance from the row and its students from the students icon.
 */
class TripsFragment : BaseFragment() {

    /**
     * Used by BaseFragment to inflate the layout.
     */
    override val layoutId: Int = R.layout.fragment_trips

    /**
     * Injected, and shared with the adapter through the module.
     */
    @Inject
    lateinit var tripsViewModel: TripsViewModel

    @Inject
    lateinit var tripsAdapter: TripsAdapter

    /**
     * Looked up in onViewCreated. Using any of these before then throws.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.fragment_trips_swipe_refresh_layout)
        progressBar = view.findViewById(R.id.fragment_trips_progress_bar)
        errorView = view.findViewById(R.id.fragment_trips_error_view)
        view.findViewById<RecyclerView>(R.id.fragment_trips_recycler_view).adapter = tripsAdapter
        // The adapter passes the page number it wants.
        tripsAdapter.setOnLoadMoreListener { getTrips(it) }
        tripsAdapter.setOnItemClickListener { clicked, position -> handleItemClicked(clicked, position) }
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset before page 1 is requested, so load-more starts over after a
            // refresh.
            tripsAdapter.resetPaging()
            getTrips()
        }
        // Runs on each view creation, so returning to this screen reloads page 1.
        getTrips()
    }

    private fun handleItemClicked(view: View, position: Int) {
        val trip = tripsViewModel.getTrip(position)
        val isSupervisor = tripsViewModel.getUserRole() == UserRole.BUS_SUPERVISOR
        // Branch order matters. A logs-icon tap navigates for any role, and a students-icon tap
        // navigates only for a supervisor. Every other tap falls to the last branch, which opens
        // attendance only for a supervisor. So for a non-supervisor, a tap on the row or on the
        // students icon does nothing.
        when {
            view.id == R.id.image_view_row_trips_logs ->
                findNavController().navigate(R.id.tripLogsBusTrackingDirection, bundleOf("title" to trip.titleValue, "trip" to trip))
            view.id == R.id.image_view_row_trips_friends && isSupervisor ->
                findNavController().navigate(R.id.destination_students_bus_tracking, bundleOf("trip" to trip))
            isSupervisor ->
                findNavController().navigate(R.id.destination_student_take_attendance, bundleOf("trip" to trip))
        }
    }

    private fun getTrips(pageNumber: Int = 1) {
        // Each call observes a new LiveData tied to viewLifecycleOwner, so its observer is removed
        // when the view is destroyed.
        tripsViewModel.getTrips(pageNumber).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    // The refresh spinner is stopped on success and on error alike.
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = View.GONE
                    // Redraws every row, because page 1 may have replaced the list and a later
                    // page may have appended to it.
                    tripsAdapter.notifyDataSetChanged()
                    // finishLoading is called on both outcomes, so the adapter's loading state
                    // ends either way.
                    tripsAdapter.finishLoading()
                }
                is Resource.Error<*> -> {
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = View.VISIBLE
                    errorView.setError(resource)
                    // Retry always reloads page 1, even when the failed request was for a later
                    // page.
                    errorView.setOnRetryClickListener { getTrips() }
                    tripsAdapter.finishLoading()
                }
            }
        }
    }
}
