/*
 * An abstract fragment that shows a paged list of virtual classrooms, with a quick filter, a
 * debounced toolbar search, swipe-to-refresh and error or empty states. The filter, search, close,
 * retry, swipe and load-more triggers all call the subclass's getVirtualClassRooms.
 * callVirtualClassRooms asks vcrViewModel for a LiveData and sends each Resource to the loading,
 * success or error handler. A first-page success rebuilds the adapter wiring and click handling,
 * while later pages only refresh it. Views are looked up in onViewCreated and some are cleared in
 * onDestroyView.
 */
package com.dratelin.vcr

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.vcr.admin.VcrAdminFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("VCR")
abstract class VcrFragment : BaseFragment() {

    @Inject
    lateinit var prefs: Prefs

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    protected var quickFilterView: QuickFilterView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var startMaterialButton: MaterialButton? = null
    private var constraintLayoutList: ConstraintLayout? = null
    protected var constraintLayoutAddVCR: ConstraintLayout? = null
    var floatingActionButtonAdd: FloatingActionButton? = null
    private var searchView: SearchView? = null
    private var vcrMessage: MaterialTextView? = null

    abstract val vcrViewModel: VcrViewModel
    abstract val vcrAdapter: VcrAdapter<*>

    /**
     * Array resource id for the filter values, used only when prefs.isPreviousContent is false.
     */
    abstract fun entriesValues(): Int
    abstract fun getVirtualClassRooms(pageNumber: Int = 1)
    abstract val isEnableMergedView: Boolean

    /**
     * Whether the listed VCRs are others' VCRs; passed to the adapter in [initAdapter].
     */
    protected open val isOtherVcrs: Boolean
        get() = false

    override val layoutId: Int = R.layout.fragment_vcr

    /**
     * findViews must run before initFilter and initListeners, because both go through the view
     * fields it fills. setHasOptionsMenu makes the menu callbacks below run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        findViews()
        initFilter()
        initListeners()
    }

    /**
     * Each lookup goes through the fragment's root view. A missing view leaves its field null, and
     * later uses are all null-safe calls.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_vcr)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_vcr)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_vcr)
        errorView = view?.findViewById(R.id.error_view_fragment_vcr)
        quickFilterView = view?.findViewById(R.id.filter_view_fragment_vcr)
        constraintLayoutList = view?.findViewById(R.id.fragment_vcr_constraint_layout_list)
        constraintLayoutAddVCR = view?.findViewById(R.id.fragment_vcr_constraint_layout_addVcr)
        startMaterialButton = view?.findViewById(R.id.fragment_vcr_button_start)
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_vcr_add)
        vcrMessage = view?.findViewById(R.id.row_vcr_txt_view_create)
    }

    private fun initListeners() {
        // Every other subclass reloads on swipe; VcrAdminFragment gets no swipe listener here.
        if (this !is VcrAdminFragment) {
            swipeRefreshLayout?.setOnRefreshListener {
                vcrAdapter.resetPaging()
                getVirtualClassRooms()
            }
        }
    }

    /**
     * A first-page request cancels the view model's running jobs before starting. searchKey is the
     * live query of the toolbar search, which is null until onPrepareOptionsMenu has found the
     * SearchView. The observer is tied to viewLifecycleOwner, so it stops when the view is
     * destroyed.
     */
    protected fun callVirtualClassRooms(
        filterKey: String?,
        pageNumber: Int = 1,
        teacherType: String? = null
    ) {

        if (pageNumber == 1) {
            cancelJob()
        }
        vcrViewModel.getVirtualClassRooms(
            teacherId = teacherType,
            dateKey = filterKey,
            pageNumber = pageNumber,
            searchKey = searchView?.query
        )
            .observe(viewLifecycleOwner, Observer {
                handleResource(it)
            })
    }

    /**
     * Initialize filter
     */
    private fun initFilter() {

        quickFilterView?.setEnableMergedView(true)

        // In previous-content mode the fixed "passed" arrays are used and the filter rows are not
        // clickable. Otherwise the subclass's values from entriesValues are used.
        if (prefs.isPreviousContent) {
            quickFilterView?.setAdapter(R.array.vcr_filter_entries_passed, R.array.vcr_filter_entry_values_passed)
            quickFilterView?.setRecyclerViewClickable(false)
        } else {
            quickFilterView?.setAdapter(R.array.vcr_filter_entries, entriesValues())
            quickFilterView?.setRecyclerViewClickable(true)
        }

        // Selecting "0" reaches the listener attached just after, which loads the first page.
        quickFilterView?.setSelectedFilter("0")
        // Every filter change clears the adapter's paging and scrolls to the top before loading
        // page 1.
        quickFilterView?.setOnFilterSelectedListener {
            vcrAdapter.resetPaging()
            recyclerView?.scrollToPosition(0)
            getVirtualClassRooms(pageNumber = 1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vcr_toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Sets up the search view with a debounced query listener
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The search view is fetched again each time the menu is prepared, and a fresh listener
        // replaces the old one. The safe cast yields null if the action view is not a SearchView.
        searchView = menu.findItem(R.id.item_menu_fragment_vcr_rooms_search).actionView as? SearchView

        searchView?.run {

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // The last trimmed query seen; each pending delayed load compares against it.
                private var searchFor: String? = ""

                override fun onQueryTextSubmit(query: String?): Boolean = false

                // For example, typing "ab" then "abc" within 500 ms first records "ab" and starts
                // a wait, then records "abc" and starts another. The first wait ends, finds "ab"
                // no longer current and returns, so only "abc" triggers a load. Text that is
                // unchanged after trimming, such as an added trailing space, returns early with no
                // new request.
                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()

                    if (searchText == searchFor)
                        return true
                    searchFor = searchText

                    // Runs on the main dispatcher, so the load and any view work it causes happen
                    // on the UI thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (searchText != searchFor)
                            return@launch

                        getVirtualClassRooms(pageNumber = 1)
                    }

                    return true
                }
            })
        }

        searchView?.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Closing the search reloads page 1. Returning false keeps SearchView's default close
        // behaviour.
        searchView?.setOnCloseListener {
            getVirtualClassRooms(pageNumber = 1)
            false
        }
    }

    /**
     * Type arguments of the generic cast are not checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<List<VcrResponse>>>)
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * show=true swaps the list and error view for the spinner. show=false hides the spinner, stops
     * the swipe indicator and shows the list.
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

    private fun handleSuccessUIVisibility(it: List<VcrResponse>?) {

        // The create/no-results panel appears only when the list is non-null and empty and the
        // adapter has no items. A null list, or an empty later page after items, takes the list
        // branch.
        if (it != null && it.isEmpty() && vcrAdapter.itemsCount == 0) {
            constraintLayoutAddVCR?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE

            // Students see a no-results message; every other role sees the prompt to create a
            // classroom.
            if (prefs.userRole == UserRole.STUDENT) {

                vcrMessage?.text = getString(R.string.no_results_found)
            } else {
                vcrMessage?.text = getString(R.string.create_your_virtual_classroom)
            }

        } else {

            constraintLayoutList?.visibility = View.VISIBLE
            constraintLayoutAddVCR?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<List<VcrResponse>>>) {

        handleSuccessUIVisibility(resource.data?.data)

        // Page 1 re-attaches the adapter and sets its click and load-more listeners. Later pages
        // only notify the existing adapter. finishLoading is called in both cases.
        if (vcrViewModel.getCurrentPage() == 1) {
            initAdapter()
            handleAdapterListeners()
        } else {
            vcrAdapter.notifyDataSetChanged()
        }
        vcrAdapter.finishLoading()
    }

    private fun initAdapter() {
        recyclerView?.apply {
            vcrAdapter.setOthersVcrs(isOtherVcrs) // Add [isOtherVcrs] flag to the adapter.
            adapter = vcrAdapter
        }
        // The adapter supplies the page number to load next.
        vcrAdapter.setOnLoadMoreListener {
            getVirtualClassRooms(pageNumber = it)
        }
    }

    /**
     * Handle virtual classroom loading error
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {

        // When items are already shown, an error only produces a toast and leaves the list in
        // place.
        if (vcrAdapter.itemsCount > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            return
        }
        // For these two codes the add button and retry button are hidden.
        if (resource.error.code == NO_COURSES_ASSIGNED_TO_YOU || resource.error.code == NOT_HAS_A_PERMISSION_TO_ADD_VCR) {
            floatingActionButtonAdd?.visibility = View.GONE
            errorView?.setRetryButtonVisibility(View.GONE)
        }
        errorView?.visibility = View.VISIBLE
        constraintLayoutAddVCR?.visibility = View.GONE
        errorView?.setError(resource)
        // Retry reloads from page 1.
        errorView?.setOnRetryClickListener {
            getVirtualClassRooms(pageNumber = 1)
        }
        vcrAdapter.finishLoading()
    }

    /**
     * Clears these view references once the view is destroyed, so they are not held after that.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        quickFilterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private fun handleAdapterListeners() {

        // Students and teachers always get item clicks. Other roles get them only when
        // allowParentAccessToSmartClass equals "1", ignoring case. Otherwise no click listener is
        // set here.
        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.TEACHER) {
            vcrAdapter.setOnItemClickListener(::handleItemClicked)
        } else if (prefs.allowParentAccessToSmartClass.equals("1", ignoreCase = true)) {
            vcrAdapter.setOnItemClickListener(::handleItemClicked)
        }
    }

    /**
     * To cancel all current running job in [vcrViewModel].
     */
    private fun cancelJob() {
        vcrViewModel.cancelJob()
    }

    /**
     * Does nothing by default; subclasses override it to react to row clicks.
     */
    open fun handleItemClicked(view: View, position: Int) {

    }

    /**
     * Error codes checked in handleErrorResource.
     */
    companion object {

        const val NO_COURSES_ASSIGNED_TO_YOU = 2001
        const val NOT_HAS_A_PERMISSION_TO_ADD_VCR = 2000
    }
}
