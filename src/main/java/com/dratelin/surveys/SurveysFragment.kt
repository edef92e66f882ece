/*
 * Fragment that shows a paged, searchable list of surveys. Each load, refresh or search asks the
 * view model for LiveData of Resource, which handleResource turns into progress, list or error
 * states. Search text comes from a menu SearchView whose changes are debounced before a first-page
 * reload. The adapter is created only on the first successful load, and its load-more callback
 * requests later pages through getSurveys. View references live between findViews and
 * onDestroyView.
 */
package com.dratelin.surveys

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast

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

@Screen("Surveys")
class SurveysFragment : BaseFragment() {

    /**
     * Field-injected; initListeners reads it in onViewCreated, so injection must have happened by
     * then or lateinit access throws.
     */
    @field:[Inject]
    lateinit var viewModel: SurveysViewModel

    override val layoutId: Int
        get() = R.layout.fragment_surveys

    /**
     * The four view references are set by findViews once the view exists and cleared in
     * onDestroyView.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Stays null until the first Success, which is how handleSuccessResource decides between
     * creating and refreshing it.
     */
    private var adapter: SurveysAdapter? = null
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the menu callbacks below never run, and the SearchView with its listeners
        // is never wired.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_surveys, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // If the action view is missing or not a SearchView, the safe cast yields null and no
        // search or close listeners are set.
        searchView = menu.findItem(R.id.item_menu_fragment_surveys_search).actionView as? SearchView
        searchView?.run {
            val scope = GlobalScope
            // Starts as "", so an empty or all-blank query trims to "" and is skipped as
            // unchanged.
            var searchFor: String? = ""
            // Debounced search: only searches when the trimmed query is unchanged after 500 ms
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    if (searchText == searchFor) {
                        return true
                    }
                    searchFor = searchText
                    // Example: typing "a" then "ab" within 500 ms sets searchFor to "ab"; the
                    // coroutine for "a" wakes, sees a mismatch and returns, and only the one for
                    // "ab" loads.
                    scope.launch(Dispatchers.Main) {
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }
                        // getSurveys reads the query from the SearchView, not searchText, and
                        // defaults to page 1, which resets paging.
                        getSurveys()
                    }
                    return true
                }

                // Submitting does nothing extra here; searching happens only through the debounced
                // text changes.
                override fun onQueryTextSubmit(query: String?): Boolean = false
            })
        }

        // Reloads page 1 on close; returning false keeps the SearchView's default close handling.
        searchView?.setOnCloseListener {
            getSurveys()
            false
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_surveys)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_surveys)
        errorView = view?.findViewById(R.id.error_view_fragment_surveys)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_surveys)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshSurveys()
        }

        // Observers use the view's lifecycle as owner, so they are removed when the view is
        // destroyed.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer {
            // The emitted value is an adapter position, so only that row is redrawn.
            adapter?.notifyItemChanged(it)
        })

        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // The value is either a string resource id or a String; any other type fails the cast.
            val message = if (it is Int) getString(it) else it as String
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })

        // Runs after the observers above are registered, so toasts and row updates from the first
        // load are not missed.
        getSurveys()
    }

    /**
     * Page 1 resets the adapter's paging so a new query or retry starts the list over; the
     * load-more listener passes higher page numbers.
     */
    fun getSurveys(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }

        viewModel.getListSurveys(pageNumber, searchView?.query)
            .observe(this, Observer { resource ->
                handleResource(resource)
            })
    }

    private fun refreshSurveys() {
        // Keeps the current query; the Loading resource with show false later stops the swipe
        // spinner.
        viewModel.refreshSurveys(searchView?.query)
            .observe(this, Observer { resource ->
                handleResource(resource)
            })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true swaps the list and error view for the progress bar; show false hides progress,
        // stops the swipe spinner and shows the list again.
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
        // Rows are read from the view model, so later successes only need a full notify.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = SurveysAdapter(viewModel)
        recyclerView?.adapter = adapter

        // The load-more callback takes a page number, matching getSurveys' parameter.
        adapter?.setOnLoadMoreListener(::getSurveys)
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        when {
            // With rows already shown, an error is only toasted and the list stays; with a null or
            // empty adapter the count is 0 and the full error view appears, its retry reloading
            // page 1.
            adapter?.getItemsCount() ?: 0 > 0 -> {
                Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            }
            else -> {
                errorView?.visibility = View.VISIBLE
                errorView?.setError(resource)
                errorView?.setOnRetryClickListener {
                    getSurveys()
                }
                adapter?.finishLoading()
            }
        }
    }

    /**
     * The adapter is cleared too, so the next view gets a fresh adapter on its first Success.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null

        super.onDestroyView()
    }
}
