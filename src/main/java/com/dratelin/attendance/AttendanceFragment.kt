/*
 * Shows a paged list of absences for taking attendance, loaded through the injected view model and
 * drawn by an adapter that is created on the first successful load. Each load returns a LiveData
 * of Resource, and handleResource routes its Loading, Success and Error states to the progress
 * bar, the list, the swipe spinner and the error view. Loads start when the view is created, on
 * swipe refresh, on a quick-filter change, on retry, on the adapter's load-more callback, and
 * after the filter screen returns. Swipe refresh, quick-filter changes and both filter-screen
 * results reset the adapter's paging before reloading.
 */
package com.dratelin.attendance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.attendance.filter.AbsencesFilter
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity

import javax.inject.Inject

/**
 * The fragment responsible for getting the take attendance list and view it to the UI.
 */
@Screen("Take Attendance")
class AttendanceFragment : BaseFragment() {

    /**
     * Used by every load and passed to the adapter when it is created.
     */
    @Inject
    lateinit var viewModel: AttendanceViewModel

    /**
     * View references are set in findViews and cleared in onDestroyView, so the fragment holds no
     * views after its view is destroyed.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Kept from onCreateOptionsMenu so that onActivityResult can swap the icon of the first item
     * between the badge drawable and the plain filter drawable.
     */
    private var optionsMenu: Menu? = null
    private var errorView: ErrorView? = null
    private var adapter: AttendanceAdapter? = null
    private var filterView: QuickFilterView? = null

    /**
     * Looked up in onPrepareOptionsMenu and enabled again after each successful load.
     */
    private var menuItemFilter: MenuItem? = null

    override val layoutId = R.layout.fragment_attendance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's options-menu callbacks are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_attendance, menu)
        optionsMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItemFilter = menu.findItem(R.id.item_menu_fragment_attendance_filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_attendance_filter) {
            // Opens the filter screen with the two absence filters and the view model's current
            // selection; the result comes back in onActivityResult.
            val filters =
                initializeFilter()
            FilterActivity.start(this, filters.toTypedArray(), viewModel.selectedFilter)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each filter is inserted at index 0, so the unexcused entry (key "0"), which is added last,
     * ends up before the excused entry (key "1"). Labels are nullable because context is null
     * while the fragment is detached.
     */
    private fun initializeFilter(): List<AbsencesFilter> {
        val list = mutableListOf<AbsencesFilter>()
        list.add(
            0,
            AbsencesFilter(
                "1",
                context?.getString(R.string.action_row_take_attendance_excused),
                false
            )

        )
        list.add(
            0,
            AbsencesFilter(
                "0",
                context?.getString(R.string.label_attendance_fragment_unexcused),
                false
            )

        )

        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A chosen filter reloads the list by that filter and starts the spinner by hand. Because
        // also sits inside the safe-call chain, paging is reset only when the view model returns a
        // LiveData.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val filter: Filterable? = FilterActivity.getSelectedFilter(data)
            swipeRefreshLayout?.isRefreshing = true
            viewModel.getAbsencesListByFilter(filter)
                ?.also { adapter?.resetPaging() }
                ?.observe(this, this::handleResource)
            // The badge icon marks the filter menu item as active.
            optionsMenu?.getItem(0)?.let {
                it.setIcon(R.drawable.menu_item_with_badge)
            }
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            // Choosing "all" drops the stored filter, reloads page 1 with the quick-filter key and
            // restores the plain icon.
            viewModel.selectedFilter = null
            adapter?.resetPaging()
            getAttendance()
            optionsMenu?.getItem(0)?.let {
                it.setIcon(R.drawable.ic_filter)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the quick filter gets its adapter and listener before initListeners
        // starts the first load, and that load reads filterView's selected key.
        findViews()
        initFilter()
        initListeners()
    }

    private fun findViews() {
        progressBar = getView()?.findViewById(R.id.progress_bar_fragment_assignments)
        recyclerView = getView()?.findViewById(R.id.recycler_view_fragment_assignments)
        swipeRefreshLayout =
            getView()?.findViewById(R.id.swipe_refresh_layout_fragment_assignments)
        errorView = getView()?.findViewById(R.id.error_view_fragment_assignments)
        filterView = getView()?.findViewById(R.id.filter_view_fragment_assignments)
    }

    private fun initListeners() {
        // Pull-to-refresh restarts from page 1; the spinner stops when a Loading resource arrives
        // with show set to false.
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getAttendance()
        }
        getAttendance()
    }

    /**
     * Observes a fresh LiveData on each call, with this fragment as lifecycle owner. pageNumber
     * defaults to 1, and the adapter's load-more callback supplies the later pages.
     */
    private fun getAttendance(pageNumber: Int = 1) {
        viewModel.getAbsencesList(filterView?.selectedFilterKey, pageNumber)
            .observe(this, this::handleResource)
    }

    private fun initFilter() {
        filterView?.setAdapter(
            R.array.attendance_filter_entries,
            R.array.attendance_filter_entry_values
        )
        // A quick-filter change resets paging and scrolls to the top before loading page 1, so the
        // list does not keep its position from the previous filter.
        filterView?.setOnFilterSelectedListener {
            adapter?.resetPaging()
            recyclerView?.scrollToPosition(0)
            getAttendance(1)
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * With show true, the progress bar replaces both the list and the error view. With show false,
     * the progress bar and the swipe spinner end and the list is shown.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter is created only on the first success; later successes just notify it of changes.
     * finishLoading ends the adapter's loading state in both cases.
     */
    private fun handleSuccessResource() {
        menuItemFilter?.isEnabled = true
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * Load-more requests go back to getAttendance, so later pages pass through the same resource
     * handling.
     */
    private fun initAdapter() {
        adapter = AttendanceAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener(this::getAttendance)
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // When items are already shown, the error appears only as a toast and the list stays
        // visible. When there are none, or the adapter is null (counted as 0), the error view
        // replaces the list and retry reloads page 1.
        if ((adapter?.itemsCount ?: 0) > 0) {
            Toast.makeText(
                context,
                resource.error.resourceMessage,
                Toast.LENGTH_LONG
            )
                .show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getAttendance()
            }
            adapter?.finishLoading()
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        // Clearing the adapter means the next success after the view is recreated builds a new
        // adapter for the new RecyclerView.
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
