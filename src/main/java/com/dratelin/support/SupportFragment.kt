/*
 * Shows a paged list of support tickets that the user can filter, search and pull to refresh, with
 * a button to add a ticket and tap-through to ticket details. Each load calls viewModel.getSupport
 * with the current search query, the selected filter key and a page number, and observes the
 * result with this fragment as the lifecycle owner. handleResource then routes Loading, Success
 * and Error states to view updates. The adapter is created on the first successful load, and its
 * load-more callback requests further pages through the same getSupport path.
 */
package com.dratelin.support

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Support")
class SupportFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SupportViewModel

    @Inject
    lateinit var prefs: Prefs

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var filterView: QuickFilterView? = null
    /**
     * Assigned in onPrepareOptionsMenu from the menu item rather than in findViews; its query is
     * read by every load request.
     */
    private var searchView: SearchView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var addSupportTicket: FloatingActionButton? = null
    /**
     * Stays null until the first successful load, and handleSuccessResource uses that null to
     * decide whether to build the adapter.
     */
    private var adapter: SupportAdapter? = null

    override val layoutId: Int = R.layout.fragment_support

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the menu callbacks run, which is where searchView and its listeners get set
        // up.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the init methods because they reach views through these fields with ?. and
        // would do nothing while the fields are null.
        findViews()
        initListeners()
        initFilter()
        initVisibility()
    }

    private fun initFilter() {
        filterView?.setAdapter(
            R.array.support_filter_entries,
            R.array.support_filter_entry_values
        )
        // A new filter resets paging and scrolls to the top before page 1 is reloaded, so old
        // pages are not kept.
        filterView?.setOnFilterSelectedListener {
            adapter?.resetPaging()
            recyclerView?.scrollToPosition(RECYCLER_VIEW_SCROLL_POSITION)
            getSupport()
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_support)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_support)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_support)
        errorView = view?.findViewById(R.id.error_view_fragment_support)
        filterView = view?.findViewById(R.id.filter_view_fragment_support)
        addSupportTicket = view
            ?.findViewById(R.id.floating_action_button_fragment_add_support)
    }

    private fun initVisibility() {
        // Only school owners lose the add-ticket button; every other role keeps it.
        if (prefs.userRole == UserRole.SCHOOL_OWNER) {
            addSupportTicket?.visibility = View.GONE
        }
    }

    private fun initListeners() {
        addSupportTicket?.setOnClickListener {
            findNavController().navigate(SupportFragmentDirections.addSupportTicket())
        }
        // Pull-to-refresh requests page 1 directly, without the resetPaging call that getSupport
        // makes.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getSupport(
                searchFor = searchView?.query,
                filter = filterView?.getSelectedFilterKey(),
                page = 1
            ).observe(this, Observer {
                handleResource(it)
            })
        }
        // The first load of page 1 runs here, so it happens on every view creation.
        getSupport()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_support, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        searchView = menu.findItem(R.id.item_menu_fragment_support_search)
            .actionView
            as? SearchView
        // Debounced search: reload only if the query is unchanged after the delay
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Holds the last trimmed query, so change events that trim to the same text start no
            // new load.
            var searchFor: String? = ""

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling, and loading
                // is driven by text changes instead.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchQuery = newText?.trim()

                if (searchQuery == searchFor) {
                    return true
                }

                searchFor = searchQuery

                // Debounce example: typing "ab" and then "abc" within 500 ms launches two
                // coroutines. When the first wakes, searchFor is "abc" and its own query is "ab",
                // so it returns and only the second one loads. getSupport reads the SearchView's
                // own query, not the trimmed copy.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500L)
                    if (searchQuery != searchFor) {
                        return@launch
                    }
                    getSupport()
                }

                return true
            }
        })
        searchView?.setOnCloseListener {
            getSupport()
            // Returning false lets the SearchView carry out its default close behaviour after the
            // reload.
            return@setOnCloseListener false
        }
    }

    private fun getSupport(pageNumber: Int = 1) {
        // Page 1 means a fresh list, so the adapter's paging is reset. Higher pages come from the
        // load-more listener.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getSupport(
            searchFor = searchView?.query,
            filter = filterView?.getSelectedFilterKey(),
            page = pageNumber
        ).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(it: Resource) {
        when (it) {
            is Resource.Loading -> {
                handleLoadingResource(it)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(it)
            }
        }
    }

    private fun handleLoadingResource(loading: Resource.Loading) {
        // While loading is shown, the error view and list are hidden. When it ends, the list comes
        // back and the swipe-refresh spinner stops.
        if (loading.show) {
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
        // The adapter is built on the viewModel, so later successes only notify it of changes.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Called after every success so the adapter's loading state ends.
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = SupportAdapter(viewModel)
        recyclerView?.adapter = adapter

        // The page number supplied by the adapter is passed straight to getSupport.
        adapter?.setOnLoadMoreListener {
            getSupport(it)
        }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, position ->
            val supportTicket = viewModel.getSupportTicket(position)
            val supportId = supportTicket?.ticketId
            val title = supportTicket?.ticketTitle
            val directions = SupportFragmentDirections.actionNavigationFragmentMainSupportDetails(
                title,
                supportId
            )
            GlobalScope.launch(Dispatchers.Main) {
                findNavController().navigate(directions)
                delay(1000)
            }
        }
    }

    private fun handleErrorResource(error: Resource.Error<*>) {
        // When items are already listed, the error appears only as a toast and the list stays.
        // With no items, the full error view is shown, and its retry reloads page 1.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(
                context,
                error.error.resourceMessage,
                Toast.LENGTH_LONG
            ).show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(error)
            errorView?.setOnRetryClickListener {
                getSupport()
            }
            adapter?.finishLoading()
        }
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private companion object {
        private const val RECYCLER_VIEW_SCROLL_POSITION = 0
    }
}
