/*
 * Shows a paged, searchable grid of schools held by SchoolsViewModel and lets the user either
 * switch the selected school or open a school's sub schools. onViewCreated finds the views, wires
 * swipe refresh and starts the first list load; the Loading, Success and Error resources then
 * toggle the progress bar, list and error view. Typed search text is debounced for 500 ms before
 * the view model is filtered and the adapter is rebound. Picking a school that has no sub schools
 * asks for confirmation, observes the switch request and, on success, restarts the app at the
 * splash activity. onDestroyView cancels the pending search job and drops the view references.
 */
package com.dratelin.schools

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Switch schools")
class SchoolsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SchoolsViewModel

    override val layoutId: Int = R.layout.fragment_schools

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    private var adapter: SchoolsAdapter? = null
    private var searchView: SearchView? = null
    private var progressDialog: ProgressDialog? = null
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu and onPrepareOptionsMenu are not called, so the
        // search item and its listeners would never be set up.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first, because initListeners sets the refresh listener and starts a
        // load whose handlers use the found views.
        findViews()
        initListeners()
        initProgressDialog()
    }

    /**
     * Init progress dialog and its properties.
     */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
    }

    /**
     * Find views by ids.
     */
    private fun findViews() {
        view?.apply {
            progressBar = findViewById(R.id.progress_bar_fragment_switch_schools)
            recyclerView = findViewById(R.id.recycler_view_fragment_switch_schools)
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_fragment_switch_schools)
            errorView = findViewById(R.id.error_view_fragment_switch_schools)
        }
    }

    /**
     * Init listeners and set default data.
     */
    private fun initListeners() {
        // Paging is reset before reloading so the refreshed list starts again from the first page.
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getSchoolsList()
        }
        getSchoolsList()
    }

    /**
     * Get list of schools.
     */
    private fun getSchoolsList() {
        // The fragment itself is the lifecycle owner, so resources are delivered while it is at
        // least started. Refresh, retry and closing the search all come back through here.
        viewModel.getSchoolsList().observe(this, {
            handleResource(it)
        })
    }

    /**
     * Take an action on opening menu.
     *
     * @param menu the menu of toolbar
     * @param inflater the menu inflater.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_schools, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Prepare options menu.
     *
     * @param menu the menu which we want to prepare.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.item_menu_fragment_switch_schools_search)
        // The safe cast leaves searchView null if the action view is not a SearchView; in that
        // case no listeners are attached.
        searchView = menuItem.actionView as? SearchView
        searchView?.apply {
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    // This holds the last trimmed query and starts empty, so whitespace-only input
                    // is ignored. For example, typing "ab " after "ab" trims to "ab", matches, and
                    // launches no new search.
                    private var searchFor: String? = ""

                    override fun onQueryTextChange(newText: String?): Boolean {
                        val searchText = newText?.trim()
                        if (searchText == searchFor) {
                            return true
                        }
                        searchFor = searchText

                        // debounce: only search if the text is unchanged after the delay
                        searchJob = GlobalScope.launch(Dispatchers.Main) {
                            delay(500)
                            if (searchText != searchFor) {
                                return@launch
                            }
                            // The return value of getFilteredSchoolList is not used. The new state
                            // is shown by handleSuccessResource, which rebinds the layout and
                            // adapter on the main thread.
                            viewModel.setCurrentSearchValue(newText.toString().trim())
                            viewModel.getFilteredSchoolList()
                            handleSuccessResource()
                        }
                        return true
                    }
                },
            )
        }
        // Closing reloads the full list. Returning false keeps the SearchView's default close
        // behaviour.
        searchView?.setOnCloseListener {
            getSchoolsList()
            return@setOnCloseListener false
        }
    }

    /**
     * Handle resource of viewModel.
     *
     * @param resource the new state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        // Any other Resource subtype is ignored.
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    /**
     * Handle loading sate of resource.
     *
     * @param resource the loading resource.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // show=true hides both the error view and the list behind the spinner. show=false also
        // stops the swipe refresh indicator.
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
     * Handle success resource.
     */
    internal fun handleSuccessResource() {
        // An empty result uses a single-row horizontal grid, otherwise a two-column vertical grid.
        // The layout manager is replaced on every success, including after each search.
        if (viewModel.getSchoolsCount() == 0) {
            val layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            recyclerView?.layoutManager = layoutManager
        } else {
            val layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            recyclerView?.layoutManager = layoutManager
        }

        // The adapter is created on the first success and reused afterwards. Because it is built
        // around the view model, later successes only notify it of changed data.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // finishLoading is also called in handleErrorResource, so every completed load ends with
        // it.
        adapter?.finishLoading()
    }

    /**
     * Init adapter and its listeners.
     */
    private fun initAdapter() {
        adapter = SchoolsAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            // if school has no sub schools.
            if (viewModel.getSchool(position).subSchools?.size == 0) {
                changeSchool(position)
            } else {
                // go to sub schools.
                val school = viewModel.getSchool(position)
                val schools = school.subSchools?.toTypedArray()
                val schoolName = school.schoolName
                schools?.let {
                    // The parent school's name and its sub schools array are passed as the
                    // navigation arguments.
                    findNavController().navigate(
                        SchoolsFragmentDirections.actionSubSchoolsFragment(schoolName, it),
                    )
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Show dialog confirmation form user to set the selected school as default.
     *
     * @param position the position of school that user choose.
     */
    private fun changeSchool(position: Int) {
        // position indexes the view model's current, possibly filtered, list. The negative button
        // passes a null listener, so it only dismisses the dialog.
        val schoolName = viewModel.getSchool(position).schoolName
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_schools_fragment_change_school_confirmation)
            .setMessage(getString(R.string.message_schools_fragment_change_school_confirmation, schoolName))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel.changeSelectedSchool(position).observe(this, {
                    // Each confirmation adds a new observer for that switch request.
                    handleAuthResponse(it)
                })
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    /**
     * Handle login resource.
     *
     * @param authResource the resource of login from [viewModel].
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAuthResponse(authResource: Resource) {
        if (authResource is Resource.Loading) {
            handleAuthLoadingResource(authResource)
        } else if (authResource is Resource.Success<*>) {
            handleAuthSuccessResource()
        } else if (authResource is Resource.Error<*>) {
            handleAuthErrorResource(authResource)
        }
    }

    /**
     * Handle loading even of login response.
     *
     * @param loadingResource the loading event.
     */
    private fun handleAuthLoadingResource(loadingResource: Resource.Loading) {
        if (loadingResource.show) {
            progressDialog?.show()
        } else {
            // hide keeps the dialog instance, so the same one can be shown again on the next
            // switch attempt.
            progressDialog?.hide()
        }
    }

    /**
     * Handle success event of login response.
     */
    private fun handleAuthSuccessResource() {
        // Clear-task together with new-task starts Splash as the root of a fresh task and finishes
        // the current activities, so the app restarts with the new school.
        val intent = intentTo(Activities.Splash)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Handle error event of login response.
     *
     * @param errorResource the error resource from server.
     */
    private fun handleAuthErrorResource(errorResource: Resource.Error<*>) {
        // A failed switch only shows a toast; the list and the selected school are left as they
        // were.
        Toast.makeText(requireContext(), errorResource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Handle error even of schools list.
     *
     * @param errorResource the error resource from server.
     */
    private fun handleErrorResource(errorResource: Resource.Error<*>) {
        // The retry listener is set again on each error and reloads through getSchoolsList.
        errorView?.setError(errorResource)
        errorView?.setOnRetryClickListener {
            getSchoolsList()
        }
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // Cancelling stops a debounced search that is still waiting from touching the view model
        // or views after the view is gone.
        searchJob?.cancel()
        searchJob = null
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
