/*
 * Shows a paged student log list for a trip, with pull-to-refresh. When the view is created it
 * wires up the views, the adapter and refresh, then asks for page 1. Each page request returns
 * LiveData from StudentLogViewModel, and its Loading, Success and Error states drive the progress
 * bar, the error view and the adapter. The adapter asks for later pages through its load-more
 * listener. Refresh and retry reset paging and start again from page 1.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.bustracking.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource

import javax.inject.Inject

class StudentLogFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_students_log

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var recyclerView: RecyclerView

    private lateinit var progressBar: ProgressBar

    private lateinit var errorView: ErrorView

    @Inject
    lateinit var studentLogViewModel: StudentLogViewModel

    @Inject
    lateinit var studentLogAdapter: StudentLogAdapter

    private val args: StudentLogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first because the setup calls below read these lateinit view fields and
        // would throw if they were unset.
        findViews()
        setupRecyclerView()
        setupSwipeToRefresh()
        getStudentLogs()
    }

    private fun findViews() {
        requireView().apply {
            swipeRefreshLayout = findViewById(R.id.fragment_students_logs_swipe_refresh_layout)
            recyclerView = findViewById(R.id.fragment_students_log_recycler_view)
            progressBar = findViewById(R.id.fragment_students_log_progress_bar)
            errorView = findViewById(R.id.fragment_students_log_error_view)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = studentLogAdapter
        studentLogAdapter.setOnLoadMoreListener {
            getStudentLogs(it)
        }
        studentLogAdapter.setOnItemClickListener { view, position ->
            handleItemClicked(view, position)
        }
    }

    private fun setupSwipeToRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset before the reload, so the adapter's later load-more requests count
            // on from page 1 again.
            studentLogAdapter.resetPaging()
            getStudentLogs()
        }
    }

    /**
     * Each call observes a fresh LiveData from the view model, tied to the view's lifecycle.
     * pageNumber defaults to 1 for the first load, for refresh and for retry.
     */
    fun getStudentLogs(pageNumber: Int = 1) {
        val studentLogs = studentLogViewModel.getStudentLogs(pageNumber)
        studentLogs.observe(viewLifecycleOwner, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> {
                swipeRefreshLayout.isRefreshing = false
                errorView.visibility = View.GONE
                // The Success payload is not read here. The view model holds the data and the
                // adapter rereads it through getItemsCount and getStudentLog, so a full redraw is
                // enough.
                studentLogAdapter.notifyDataSetChanged()
                studentLogAdapter.finishLoading()
            }
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleItemClicked(view: View, position: Int) {
        // Only the status image is handled, so taps on any other view of the row do nothing.
        when (view.id) {
            R.id.image_view_row_students_status_logs -> {
                findNavController().navigate(
                    StudentLogFragmentDirections.studentTripsStatusDirection(
                        args.trip,
                        args.tripLog,
                        studentLogViewModel.getStudentLog(position)
                        )
                )
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            // A hidden Loading state only removes the progress bar and leaves the error view as it
            // was.
            progressBar.visibility = View.GONE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // The refresh spinner is stopped, or a failed pull-to-refresh would keep spinning.
        swipeRefreshLayout.isRefreshing = false
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        errorView.setOnRetryClickListener {
            // Retry always reloads from page 1, even when a later page failed. Each error replaces
            // the previous retry listener.
            studentLogAdapter.resetPaging()
            getStudentLogs()
        }
        // finishLoading runs here as well as on Success, so the adapter's loading state ends
        // whatever the outcome.
        studentLogAdapter.finishLoading()
    }
}
