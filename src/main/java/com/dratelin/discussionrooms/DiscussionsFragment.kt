/*
 * A base fragment that shows discussion rooms in a paged list, with search, filter and
 * child-selection actions in the options menu. Subclasses supply the view model, the adapter and
 * the adapter listener hook. onViewCreated binds the views, observes the filter options and loads
 * page one. Every load returns LiveData whose Resource states are routed through handleResource,
 * which toggles the progress bar, list and error view. Menu items are looked up in
 * onPrepareOptionsMenu, so the lateinit menu fields exist only once the menu has been prepared.
 */
package com.dratelin.discussionrooms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragment
import com.dratelin.discussionrooms.student.StudentDiscussionFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@Screen("Discussions")
abstract class DiscussionsFragment : BaseFragment() {

    /**
     * Supplied by the subclass. Every load, refresh, filter and child-id change goes through it,
     * and it also holds the current page and room count read here.
     */
    abstract val discussionViewModel: DiscussionsViewModel

    /**
     * The adapter keeps its own paging state, which is reset on page one, ended with
     * finishLoading, and driven by its load-more listener.
     */
    abstract val discussionAdapter: DiscussionsAdapter<*>

    private var searchView: SearchView? = null

    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only in setupFiltersMenuItems, which runs again each time the menu is prepared.
     */
    private lateinit var filterMenuItem: MenuItem
    private lateinit var studentFilterMenuItem: MenuItem
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override val layoutId = R.layout.fragment_discussions

    /**
     * Read for the user role and the stored child id when deciding whether the student filter item
     * is shown.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Init view after fragment is created.
     *
     * @param view the created view.
     * @param savedInstanceState the saved instance state in case the fragment is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before any observer starts, because the resource handlers write to these
        // fields.
        findViews()
        initListeners()
        getDiscussionsFiltersOptions()
        getDiscussionRooms()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_fragment_discussion_rooms, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs every time the menu is prepared, so the menu fields are re-fetched from the new
        // Menu each time.
        setupFiltersMenuItems(menu)
        setupSearchView(menu)
    }

    private fun setupFiltersMenuItems(menu: Menu) {

        filterMenuItem = menu.findItem(R.id.item_menu_fragment_discussion_rooms_filter)
        filterMenuItem.isVisible = true
        // Enabled here only if the options are already loaded; otherwise the observer in
        // getDiscussionsFiltersOptions enables the item later.
        if (!discussionViewModel.filtersOptionsList.isNullOrEmpty()) enableFilterMenuItem()
        studentFilterMenuItem =
            menu.findItem(R.id.item_menu_fragment_discussion_rooms_student_filter)
        // For guardians the student filter is visible only while no child id is stored; for other
        // roles its visibility is left as the menu resource sets it.
        if (prefs.userRole == UserRole.GUARDIAN) {
            val childId = prefs.childId
            studentFilterMenuItem.isVisible = childId.isNullOrEmpty()
        }
    }

    private fun setupSearchView(menu: Menu) {
        searchView = menu.findItem(R.id.item_menu_fragment_discussion_rooms_search).actionView as? SearchView
        searchView?.apply {
            val scope = GlobalScope
            // Holds the latest trimmed query and is shared by the listener and its coroutines for
            // debouncing. If "ab" and then "abc" arrive within 500 ms, the first coroutine wakes,
            // sees searchFor is "abc" and returns, so only one load runs.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to SearchView's default handling; loading is
                    // driven by text changes only.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Trimming makes "ab " equal to "ab", so a trailing space returns early
                    // without a reload.
                    val query = newText?.trim()?.toString()
                    if (query == searchFor) {
                        return true
                    }
                    searchFor = query
                    // Load only if the query is still the same after the debounce delay.
                    scope.launch(Dispatchers.Main) {
                        delay(500)
                        if (query != searchFor) {
                            return@launch
                        }
                        // Loads page one, reading the SearchView's current text instead of the
                        // trimmed value.
                        getDiscussionRooms()
                    }
                    return true
                }
            })
        }

        // The visible-password variation is commonly used to stop keyboards from offering
        // suggestions for the search text.
        searchView?.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Closing the search reloads page one. Returning false lets SearchView carry out its
        // default close behaviour.
        searchView?.setOnCloseListener {
            getDiscussionRooms()
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_menu_fragment_discussion_rooms_filter -> showFilterDialog()
            R.id.item_menu_fragment_discussion_rooms_student_filter -> showStudentFilter()
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * enable filter dialog item.
     */
    private fun enableFilterMenuItem() {
        filterMenuItem.isEnabled = true
    }

    /**
     * show filter dialog.
     */
    private fun showFilterDialog(): Boolean {
        val bottomSheetFragment = SingleFiltrationBottomSheetFragment()
        val filterOptions = discussionViewModel.filtersOptionsList
        val selectedFilterOption = discussionViewModel.selectedFilterOption
        // Registered before navigating so the bottom sheet's result is received. The chosen
        // option, which may be null, goes to the view model and page one is reloaded.
        setFragmentResultListener("filtration_request_key") { _, bundle ->
            val selectedOption = bundle.get("arg_selected_option") as FilterOption?
            discussionViewModel.onFilterOptionChanged(selectedOption)
            getDiscussionRooms()
        }
        // Null entries are dropped and the list is turned into an array for the navigation
        // arguments; a null list stays null.
        findNavController().navigate(
            StudentDiscussionFragmentDirections.filterDiscussionRoomDirection(
                filterOptions?.filterNotNull()?.toTypedArray(),
                selectedFilterOption
            )
        )
        bottomSheetFragment.arguments = bundleOf(
            "arg_filter_options" to filterOptions,
            "arg_selected_option" to selectedFilterOption
        )
        return true
    }

    private fun showStudentFilter(): Boolean {
        val intent = intentTo(Activities.ParentChildActivity)
        // Marks the child screen as opened to pick a filter.
        intent.putExtra(EXTRA_IS_FILTER_ACTION, true)
        launcher.launch(intent)
        return true
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is created. On RESULT_OK the returned child id, possibly null, is stored and page
     * one reloaded; any other result is ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val childId = it.data?.getStringExtra(EXTRA_CHILD_ID)
                discussionViewModel.setChildId(childId)
                getDiscussionRooms()
            }
        }

    /**
     * Find fragment views.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_discussions)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_discussions)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_discussions)
        errorView = view?.findViewById(R.id.error_view_fragment_discussions)
    }

    /**
     * Init listeners of view.
     */
    private fun initListeners() {
        // Pull-to-refresh resets paging and takes the refresh path. The spinner stops when a
        // Loading resource with show set to false arrives.
        swipeRefreshLayout?.setOnRefreshListener {
            discussionAdapter?.resetPaging()
            refreshDiscussionRooms()
        }
    }

    /**
     * Page one resets the adapter's paging; later pages are requested by the adapter's load-more
     * listener. Each call observes a new LiveData with this fragment as owner.
     */
    private fun getDiscussionRooms(pageNumber: Int = 1) {
        if (pageNumber == 1) discussionAdapter?.resetPaging()
        discussionViewModel.getDiscussionRooms(searchView?.query, pageNumber).observe(this, {
            handleResource(it)
        })
    }

    private fun getDiscussionsFiltersOptions() {
        // Success only enables the filter item, errors use the shared error handler, and loading
        // states are ignored.
        discussionViewModel.discussionsFiltersOptions.observe(this, {
            when (it) {
                is Resource.Success<*> -> enableFilterMenuItem()
                is Resource.Error<*> -> handleErrorResource(it)
                else -> {}
            }
        })
    }

    private fun refreshDiscussionRooms() {
        discussionViewModel.refreshDiscussionRooms(searchView?.query).observe(this, {
            handleResource(it)
        })
    }

    /**
     * Handle any resource that comes from the view model.
     *
     * @param resource the resource to handle.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the error view and the list; false ends both the progress bar and the
        // swipe spinner.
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

    private fun handleSuccessResource() {
        // On page one the adapter is attached again and the subclass listeners installed; later
        // pages only notify the adapter of new data.
        if (discussionViewModel.currentPage == 1) {
            initAdapter()
            initAdapterListeners()
        } else {
            discussionAdapter.notifyDataSetChanged()
        }
        // Called in both branches so the adapter leaves its loading state and can request the next
        // page.
        discussionAdapter.finishLoading()
    }

    private fun initAdapter() {
        recyclerView?.adapter = discussionAdapter
        // The adapter reports which page it needs, and that page is loaded with the current query.
        discussionAdapter.setOnLoadMoreListener { pageNumber ->
            getDiscussionRooms(pageNumber)
        }
    }

    abstract fun initAdapterListeners()

    abstract fun handleAddListeners()

    private fun handleErrorResource(resource: Resource.Error<*>) {
        try {
            // An error is surfaced only when nothing has been loaded yet. If rooms are already
            // shown, a failure such as on a later page only ends the loading state of paging.
            discussionAdapter?.finishLoading()
            if (discussionViewModel.discussionRoomCount == 0) {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
                errorView?.visibility = View.VISIBLE
                errorView?.setError(resource)
                // Retry reloads from page one.
                errorView?.setOnRetryClickListener { getDiscussionRooms() }
            }
        } catch (e: Exception) {
            // Any exception while showing the error is logged and not rethrown.
            Log.e("ex", e.message, e)
        }
    }

    /**
     * When this fragment view is destroyed make sure to release all view
     * to not cause memory leak.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Intent extra keys shared with the child-selection activity for the filter flag and the
         * returned child id.
         */
        const val EXTRA_CHILD_ID = "extra.childId"
        const val EXTRA_IS_FILTER_ACTION = "extra.isFilterAction"
    }
}
