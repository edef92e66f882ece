/*
 * A screen that shows the role list from SwitchRolesViewModel, lets the user search it and switch
 * to a picked role by relaunching the app. When the view is created, the views are found and the
 * first load starts. Each load observes a LiveData of Resource states, and the handlers switch the
 * spinner, the list and the error view between them. The adapter is built on the first success,
 * reads its rows from the view model and is only notified after that. Search text waits 500 ms
 * before the view model filters the list.
 */
package com.dratelin.switchroles

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Switch Roles")
class SwitchRolesFragment : BaseFragment() {

    /**
     * Supplied by SwitchRolesFragmentModule through ViewModelProvider, so it is scoped to this
     * fragment.
     */
    @Inject
    lateinit var viewModel: SwitchRolesViewModel
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    override val layoutId: Int = R.layout.fragment_switch_roles

    private var adapter: SwitchRolesAdapter? = null
    private var errorView: ErrorView? = null
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu below are never called,
        // and search has no entry point.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initListeners, because listener setup and the first load both use the
        // fields filled here.
        findViews()
        initListeners()
    }

    /**
     * Here we will find the needed views.
     *
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_switch_roles)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_roles)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_switch_roles)
        errorView = view?.findViewById(R.id.error_view_fragment_switch_roles)
    }

    /**
     * Here we will init the views listeners.
     *
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // The adapter's paging state is reset before the reload, so the new results are not
            // combined with the old paging position.
            adapter?.resetPaging()
            this@SwitchRolesFragment.getRolesList()
        }
        getRolesList()
    }

    /**
     * Here we will get the roles list.
     *
     */
    private fun getRolesList() {
        // Each call observes a fresh LiveData with the fragment as lifecycle owner, so refresh and
        // retry add new observers.
        viewModel.getRolesList().observe(this, Observer { resource ->
            handleResource(resource)
        })
    }

    /**
     * Here we will handle the resource of getRolesList().
     *
     * @param resource
     */
    private fun handleResource(resource: Resource?) {
        // The Success payload is ignored because the adapter reads its data from the view model;
        // null falls into else and changes nothing.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> Unit
        }
    }

    /**
     * Here we will handle the Loading state.
     *
     * @param resource
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the list and the error view behind the spinner; show false also stops
        // the swipe-refresh animation, but leaves the error view as it is.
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
     * Here we will handle the Success state.
     *
     */
    private fun handleSuccessResource() {
        // The first success creates and attaches the adapter, and later successes only notify it;
        // finishLoading runs in both cases and also after errors.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * Here we will init the adapter for
     * [recyclerView], object of the adapter, and set it to the [recyclerView].
     *
     */
    private fun initAdapter() {
        // The adapter is given the view model, so rows and clicked positions both index into the
        // view model's list.
        adapter = SwitchRolesAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            val roleId = viewModel.getRole(position).id ?: return@setOnItemClickListener
            // A role whose id is null is skipped by the return above, and each click starts its
            // own auth observation.
            viewModel.generateNewAuth(roleId)
                    .observe(this@SwitchRolesFragment, Observer { resource ->
                        handleAuthResponse(resource)
                    })
        }
        recyclerView?.adapter = adapter
    }


    /**
     * Here will handle the response after call generate new auth to switch role.
     *
     * @param resource Resource object.
     */
    private fun handleAuthResponse(resource: Resource?) {
        // Auth loading and errors reuse the list handlers, so a failed switch shows in the same
        // error view, whose retry reloads the role list.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> {
                // If the fragment has no activity, packageName is null, no intent is built and
                // nothing launches, but the success handler still runs.
                val packageName = activity?.baseContext?.packageName
                val launchIntent: Intent? = packageName?.let {
                    activity?.baseContext?.packageManager?.getLaunchIntentForPackage(it)
                }
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the
                // launch activity, so the app restarts from its entry screen under the new role.
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                launchIntent?.let { startActivity(it) }
                handleGenerateNewSuccessResource()
            }
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> Unit
        }
    }

    private fun handleGenerateNewSuccessResource() {

    }

    /**
     * Here we will handle the Error state.
     *
     * @param resource
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        // The retry listener is replaced on every error and always reloads the role list.
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getRolesList()
        }
        adapter?.finishLoading()
    }

    /**
     * Create options menu.
     *
     * @param menu Menu object.
     * @param inflater Inflater object.
     */
    @Suppress("RedundantOverride")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_roles, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Prepare options menu.
     *
     * @param menu Menu object.
     */
    @Suppress("RedundantOverride")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs each time the menu is prepared, so the listeners are set again; if the action
        // view is not a SearchView, none are attached.
        searchView = menu.findItem(R.id.item_menu_fragment_switch_roles_search).actionView as? SearchView
        searchView?.let { searchView ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to SearchView's default handling; filtering
                    // happens only as the text changes.
                    return false
                }

                // The last trimmed query seen, shared by the change callback and the delayed
                // coroutines it launches.
                private var searchFor: String? = ""
                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // A change that trims to the same text, such as an added trailing space,
                    // starts no new search.
                    if (searchText == searchFor) {
                        return true
                    }
                    searchFor = searchText

                    // Debounce: only apply the search if the text is unchanged after the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // Example: typing "ab" and then "abc" within 500 ms leaves searchFor as
                        // "abc", so the "ab" coroutine exits here and only "abc" is applied.
                        if (searchText != searchFor) {
                            return@launch
                        }

                        // The view model filters using currentSearchValue, and
                        // handleSuccessResource then refreshes or creates the adapter.
                        viewModel.currentSearchValue = newText.toString().trim()
                        viewModel.getFilteredRolesList()
                        handleSuccessResource()
                    }
                    return true
                }
            })
        }
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Closing the search reloads the full list, and returning false lets SearchView
                // clear and collapse as usual.
                getRolesList()
                return false
            }
        })
    }

    @Suppress("RedundantOverride")
    override fun onDestroyView() {
        // Dropping the adapter means the next success after the view is recreated builds a new one
        // for the new RecyclerView.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
