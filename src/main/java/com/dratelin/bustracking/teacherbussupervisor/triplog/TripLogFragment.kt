/*
 * Screen for a supervisor that lists a trip's logs, loaded page by page from TripLogViewModel,
 * with an optional filter for a single day. Every load goes through getTripLogs. Its observed
 * Resource drives the progress bar, the error view, the swipe-refresh spinner and the adapter
 * refresh. Swipe-to-refresh, a new date from the menu and retry all restart at page 1. The first
 * two also reset the adapter's paging first. Tapping a row's students icon navigates to that log's
 * student logs.
 */
package com.dratelin.bustracking.teacherbussupervisor.triplog

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.bustracking.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.toString
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import java.util.Date
import javax.inject.Inject

class TripLogFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_trip_logs

    @Inject
    lateinit var tripLogViewModel: TripLogViewModel

    @Inject
    lateinit var tripLogAdapter: TripLogAdapter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView

    private val args: TripLogFragmentArgs by navArgs()

    /**
     * Null means no date filter; it is only set by the date picker callback.
     */
    private var selectedDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the date filter item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupRecyclerView()
        setupSwipeToRefresh()
        getTripLogs()
    }

    private fun findViews() {
        requireView().run {
            swipeRefreshLayout = findViewById(R.id.fragment_trip_logs_swipe_refresh_layout)
            recyclerView = findViewById(R.id.fragment_trip_logs_list_recycler_view)
            progressBar = findViewById(R.id.fragment_trip_logs_list_progress_bar)
            errorView = findViewById(R.id.fragment_trip_logs_list_error_view)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = tripLogAdapter
        // The adapter passes the next page number to load, which becomes the pageNumber argument.
        tripLogAdapter.setOnLoadMoreListener {
            getTripLogs(it)
        }
        tripLogAdapter.setOnItemClickListener { view, position ->
            handleItemClicked(view, position)
        }
    }

    private fun setupSwipeToRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset before reloading, so that after the refresh load-more starts again
            // from page 2.
            tripLogAdapter.resetPaging()
            getTripLogs()
        }
    }

    private fun getTripLogs(pageNumber: Int = 1) {
        // The date is formatted as a zero-padded year-month-day string, or null when no date is
        // chosen. Each call observes a new LiveData tied to the view's lifecycle, so its observer
        // is removed when the view is destroyed.
        tripLogViewModel.getTripLogs(pageNumber, selectedDate?.toString("yyyy-MM-dd")).observe(viewLifecycleOwner) {
            handleResource(it)
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> {
                swipeRefreshLayout.isRefreshing = false
                errorView.visibility = View.GONE
                // The adapter reads its count and rows straight from the view model, so the whole
                // list is refreshed instead of just the inserted range.
                tripLogAdapter.notifyDataSetChanged()
                // Both the success and error branches end the adapter's loading state.
                tripLogAdapter.finishLoading()
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleItemClicked(view: View, position: Int) {
        when (view.id) {
            R.id.image_view_row_trip_log_students -> {
                findNavController().navigate(
                    TripLogFragmentDirections.studentLogsBusTrackingDirection(
                        args.trip?.title,
                        args.trip,
                        tripLogViewModel.getTripLog(position)
                    )
                )
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Loading with show set to false only hides the progress bar, leaving the error view as it
        // was.
        if (resource.show) {
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        swipeRefreshLayout.isRefreshing = false
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        // Retry reloads page 1 without calling resetPaging, unlike refresh and a date change.
        errorView.setOnRetryClickListener {
            getTripLogs()
        }
        tripLogAdapter.finishLoading()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_trips, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_trips_date -> {
                // The picker opens on the current filter, or on today if none is set. Dates after
                // today cannot be chosen.
                DateBottomSheetFragment.show(
                    title = getString(R.string.select_date),
                    fragment = this,
                    inputSelectedDate = selectedDate ?: Date(),
                    maximumDate = Date(),
                    callback = { date ->
                        selectedDate = date
                        tripLogAdapter.resetPaging()
                        getTripLogs()
                    }
                )
            }
        }
        // The superclass result is returned even when the date item was handled here.
        return super.onOptionsItemSelected(item)
    }
}
