/*
 * Shows a paged, searchable list of assignments, loaded from AssignmentsViewModel as LiveData of
 * Resource values. handleResource passes each value to a loading, success or error handler, and
 * those handlers switch the progress bar, error view and RecyclerView. Every reload goes through
 * getAssignments, which reads the quick-filter key, the search text and the course argument.
 * Search, quick-filter changes, swipe refresh, the filtration sheet result, FilterActivity results
 * and the adapter's load-more callback all call into it, usually after resetPaging. The role
 * stored in Prefs and the assignment status decide whether a row click opens a dialog, a toast or
 * a web view.
 */
package com.dratelin.assignments

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.BaseRecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.filter.FilterActivity
import com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Assignments")
class AssignmentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AssignmentsViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Navigation arguments supply the initial quick filter, the course that restricts the query,
     * and isFromCourse for the filtration sheet.
     */
    private val args: AssignmentsFragmentArgs by navArgs()
    private var progressBar: ProgressBar? = null
    private var searchView: SearchView? = null
    private var recyclerView: BaseRecyclerView? = null
    private var adapter: AssignmentsAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var filterView: QuickFilterView? = null
    /**
     * Holds the whole inflated Menu. The filter icon is later swapped through getItem(1), so it
     * depends on the item order in menu_fragment_assignments.
     */
    private var menuItem: Menu? = null
    private var menuItemFilter: MenuItem? = null
    private var txtViewFilters: TextView? = null
    private var filtrationLayout: ConstraintLayout? = null
    /**
     * Log tag used only by the debounced click listener.
     */
    private val clickTag = "__click__"

    override val layoutId: Int = R.layout.fragment_assignments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked, so
        // the search view would never be wired.
        setHasOptionsMenu(true)
        // viewModel must already be injected here, or the lateinit access throws.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first because the following init steps use the view fields through
        // null-safe calls. Called in another order, they would silently do nothing.
        findViews()
        initViewsVisibility()
        initFilter()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_assignments, menu)
        this.menuItem = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // onPrepareOptionsMenu can run more than once. Each run installs a new query listener
        // whose searchFor starts again at "".
        val item = menu.findItem(R.id.item_menu_fragment_assignments_search)
        menuItemFilter = menu.findItem(R.id.item_menu_fragment_assignments_filter)
        initMenuVisibility()
        searchView = item.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Last query seen by this listener. Starting at "" means an initial empty text change
            // triggers no search.
            private var searchFor: String? = ""

            override fun onQueryTextChange(newText: String?): Boolean {
                // Trimming makes "math " and "math" equal, so adding a trailing space starts no
                // new search. A null newText stays null.
                val query = newText?.trim()?.toString()
                if (query == searchFor) {
                    return true
                }
                searchFor = query

                // Search only once the text has stayed unchanged for the delay
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    // Debounce check. If the user types "a" and then "ab" within 500 ms, the
                    // coroutine for "a" finds searchFor is "ab" and stops, so only "ab" is
                    // searched. getAssignments then reads the untrimmed text from searchView.
                    if (query != searchFor) {
                        return@launch
                    }
                    getAssignments()
                }
                return true
            }

            // Returning false leaves submit to the SearchView's default handling. The change
            // listener has already scheduled the search.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
        // Reloads without a search key once the search view closes. Returning false keeps the
        // SearchView's default close behaviour.
        searchView?.setOnCloseListener {
            getAssignments()
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_assignments_filter -> {
                // The chosen filter returns through onActivityResult.
                FilterActivity.start(this, viewModel.filters, viewModel.selectedFilter)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initMenuVisibility() {
        // Only TEACHER hides the filter item; TEACHER_SUPERVISOR keeps it.
        if (prefs.userRole == UserRole.TEACHER) {
            menuItemFilter?.setVisible(false)
        }
    }

    private fun initViewsVisibility() {
        // Both teacher roles get the filtration bar. Other roles keep the visibility set in the
        // layout.
        if (prefs.userRole == UserRole.TEACHER || prefs.userRole == UserRole.TEACHER_SUPERVISOR) {
            filtrationLayout?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedValue = FilterActivity.getSelectedFilter(data)

            // The refresh indicator is turned on by hand because no swipe started it. It turns off
            // when a Loading resource with show false arrives.
            swipeRefreshLayout?.isRefreshing = true
            // If the view model returns null, no observer is attached.
            viewModel.getAssignmentsListByFilter(selectedValue)?.observe(this) {
                handleResource(it)
            }
            // Badge icon marks an active filter. The "all" branch below restores the plain icon.
            menuItem?.getItem(1)?.setIcon(R.drawable.menu_item_with_badge)
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            // Clears the chosen filter and the paging before reloading, so the list restarts at
            // page 1 unfiltered.
            viewModel.selectedFilter = null
            adapter?.resetPaging()
            getAssignments()
            menuItem?.getItem(1)?.setIcon(R.drawable.ic_filter)
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assignments)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assignments)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_assignments)
        errorView = view?.findViewById(R.id.error_view_fragment_assignments)
        filterView = view?.findViewById(R.id.filter_view_fragment_assignments)
        txtViewFilters = view?.findViewById(R.id.txtView_filters)
        filtrationLayout = view?.findViewById(R.id.constraint_layout_filter)
    }

    private fun initFilter() {
        // The first array holds the labels shown and the second holds the keys; getAssignments
        // reads the key through selectedFilterKey.
        filterView?.setAdapter(R.array.assignments_filter_entries, R.array.assignments_filter_entry_values)
        filterView?.setSelectedFilter(args.selectedFilter)
        filterView?.setOnFilterSelectedListener {
            // A new filter restarts paging and scrolls to the top so page 1 shows from its first
            // row.
            adapter?.resetPaging()
            recyclerView?.scrollToPosition(0)
            getAssignments()
        }
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            // Swipe refresh also resets the filtration state: courses are cleared and both types
            // return to "1", the values the filtration sheet receives next.
            viewModel.courses?.clear()
            viewModel.courseType = "1"
            viewModel.workType = "1"
            getAssignments()
        }
        txtViewFilters?.let {
            // Debounced so repeated taps cannot navigate to the sheet twice.
            blockingClickListener(it) {
                showFiltrationDialog()
            }
        }
    }

    // Ignores clicks that arrive within debounceTime of the last handled click
    private fun blockingClickListener(
        view: View,
        debounceTime: Long = 1_200,
        action: () -> Unit,
    ) {
        view.setOnClickListener(object : View.OnClickListener {
            // Kept per listener. Starting at 0 makes elapsedRealtime, the time since boot, the
            // first elapsed value, which in practice passes the check.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val elapsedTime = SystemClock.elapsedRealtime() - lastClickTime
                Log.d(clickTag,
                    """
                        DebounceTime: $debounceTime
                        Time Elapsed: $elapsedTime
                        Is within debounce time: ${elapsedTime < debounceTime}
                    """.trimIndent())
                if (elapsedTime < debounceTime) {
                    Log.d(clickTag, "Double click shielded")
                    return
                }
                Log.d(clickTag, "Click happened")
                action()
                // Recorded after action returns. For example, with the last time at 10,000 ms, a
                // click at 10,800 gives 800 < 1,200 and is ignored; one at 11,300 gives 1,300 and
                // runs.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Page 1 by default. The load-more callback passes later page numbers.
     */
    private fun getAssignments(pageNumber: Int = 1) {
        val filter = filterView?.selectedFilterKey
        // Falls back to an empty key when the menu has not created the search view yet.
        val searchKey = searchView?.query ?: ""
        val course = args.course
        // Each call observes a new LiveData with the fragment as lifecycle owner, so the observers
        // end when the fragment is destroyed.
        viewModel.getAssignmentsList(filter, searchKey, course?.courseId, pageNumber)
            .observe(this) {
                handleResource(it)
            }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<AssignmentsResponse>>)
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the error and the list behind the progress bar. show false reverses this
        // and also stops the swipe indicator.
        if (resource.show) {
            errorView?.isGone = true
            progressBar?.isVisible = true
            recyclerView?.isGone = true
        } else {
            progressBar?.isGone = true
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.isVisible = true
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<AssignmentsResponse>>) {
        // True only when the list exists and has size 0. A null list counts as not empty.
        val isEmpty = success.data?.data?.assignment?.size == 0

        if (isEmpty) {
            // A toast appears only for an empty result whose message is neither the success text
            // nor the no-data text.
            if (success.data?.message != resources.getString(R.string.success)) {
                if (success.data?.message != resources.getString(R.string.no_data_found)) {
                    Toast.makeText(context, success.data?.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        menuItemFilter?.isEnabled = true

        // The adapter is built on the first success and only notified afterwards. Its rows come
        // from viewModel, which it receives in initAdapter.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }

        // Runs on both the success and the error path.
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = AssignmentsAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener {
            // The page number from the adapter goes straight into the next request.
            getAssignments(it)
        }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.button_row_assignment_second_action -> {
                    // Non-teachers open the web view with the grade flag "true".
                    if (prefs.userRole != UserRole.TEACHER) handleOtherStatuses(
                        position,
                        "true"
                    )
                }
                R.id.button_row_assignment_action -> handleItemClicked(position)
            }
        }
    }

    private fun handleItemClicked(position: Int) {
        // A null assignment or status falls into the else branch.
        when (viewModel.getAssignment(position)?.status) {
            AssignmentStatus.MISSED -> {
                val message = getString(R.string.message_dialog_missed_exam)
                val title = getString(R.string.title_dialog_missed_exam)
                handleAssignmentErrorStatus(title, message)
            }
            AssignmentStatus.NOT_ATTEMPTED -> {
                val message = getString(R.string.message_dialog_not_attempted_exam)
                val title = getString(R.string.title_dialog_not_attempted_exam)
                handleAssignmentErrorStatus(title, message)
            }
            AssignmentStatus.SUBMISSION_GRADE -> {
                if (prefs.userRole != UserRole.TEACHER) handleOtherStatuses(position, "true")
            }
            // START_AGAIN is handled the same way as the else branch.
            AssignmentStatus.START_AGAIN -> {
                if (prefs.userRole == UserRole.STUDENT) handleOtherStatuses(
                    position,
                    "false"
                ) else showMessageYourNotAllowed()
            }
            else -> {
                if (prefs.userRole == UserRole.STUDENT) handleOtherStatuses(
                    position,
                    "false"
                ) else showMessageYourNotAllowed()
            }
        }
    }

    private fun showMessageYourNotAllowed() {
        Toast.makeText(requireContext(), getString(R.string.your_not_allowed_message), Toast.LENGTH_LONG).show();
    }

    private fun handleAssignmentErrorStatus(title: String?, message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun handleOtherStatuses(position: Int, type: String) {
        val item = viewModel.getAssignment(position)
        // Fills the four %s slots of getExamsLink in order: assignment id, authentication token,
        // the type flag and childId. A missing item formats as "null".
        val url = String.format(
            getExamsLink(),
            item?.id,
            prefs.authenticationToken,
            type,
            prefs.childId
        )
        // The item title is passed to openWebView together with the URL.
        url.openWebView(requireContext(), item?.title)
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // The error view appears only when no assignments are loaded and the resource carries
        // data. Otherwise the rows already shown stay visible.
        if (viewModel.assignmentsCount == 0 && resource.data != null) {
            // Any exception while showing the error falls back to a generic network-error toast.
            try {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
                errorView?.isVisible = true
                errorView?.setError(resource)
                errorView?.setOnRetryClickListener {
                    getAssignments()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.err_network_client_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        adapter?.finishLoading()
    }

    private fun showFiltrationDialog() {
        val isFromCourse = args.isFromCourse
        // courseType must be non-null here, or the !! throws. Swipe refresh sets it to "1".
        val courseType = viewModel.courseType!!
        val workType = viewModel.workType
        // A copy of the current courses is taken before navigating.
        val courses = viewModel.courses?.toMutableList()

        // Registered before navigating under the same request key that is passed in the direction,
        // so the sheet's result returns to this listener.
        setFragmentResultListener("filtration_request_key") { _, bundle ->
            val resultCourses = (bundle["courses"]) as Array<Course>?
            val resultType = bundle["course_type"] as String
            val resultWorkType = bundle["work_type"] as String
            // The sheet's selection replaces the view model's filter state, then the list reloads
            // from page 1 at the top.
            viewModel.courses = resultCourses?.toMutableList()
            viewModel.courseType = resultType
            viewModel.workType = resultWorkType
            adapter?.resetPaging()
            recyclerView?.scrollToPosition(0)
            getAssignments()
        }

        setFragmentResultListener("dismiss_request_key") { _, bundle ->
            val result = bundle["is_dismissed"] as Boolean
            handleDismissDialog(result)
        }

        val direction =
            AssignmentsFragmentDirections.assignmentFiltrationDirection(courseType, workType,
                "filtration_request_key", courses?.filterNotNull()?.toTypedArray(), isFromCourse)

        findNavController().navigate(direction)

        FiltrationBottomSheetFragment().setArguments(
            bundleOf(
                "course_type" to courseType,
                "work_type" to workType,
                "isFromCourse" to isFromCourse
            )
        )
    }

    private fun handleDismissDialog(isDismiss: Boolean) {
        viewModel.dismiss = isDismiss
    }

    override fun onDestroyView() {
        // Releasing the views lets onViewCreated find fresh ones. Because adapter is cleared, the
        // next success builds a new adapter bound to the new RecyclerView.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    /**
     * A format template with four %s slots, filled by handleOtherStatuses.
     */
    private fun getExamsLink(): String {
        return "https://portal.example//courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s"
    }
}
