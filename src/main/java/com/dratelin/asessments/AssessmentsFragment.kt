/*
 * Shows a paged, searchable list of assessments, driving the screen from Resource values that the
 * injected view model emits. Once the fragment's view exists, it looks up its views and requests
 * the first page. Swipe-to-refresh, search typing, search close and retry each request data again,
 * and every LiveData returned is observed by handleResource. A Success builds the adapter on first
 * arrival and afterwards only notifies it. An Error shows a toast or the full error view,
 * depending on whether items are already listed.
 */
package com.dratelin.asessments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Assessments")
class AssessmentsFragment : BaseFragment() {

    /**
     * Created lazily on the first Success, so it stays null through the first load; cleared again
     * in onDestroyView.
     */
    private var adapter: AssessmentsAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    /**
     * Only assigned in onPrepareOptionsMenu; until then the query sent to the view model is null.
     */
    private var searchView: SearchView? = null

    @Inject
    lateinit var viewModel: AssessmentsViewModel

    override val layoutId: Int = R.layout.fragment_assessment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assessments)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assessments)
        errorView = view?.findViewById(R.id.error_view_fragment_assessment)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_assessments)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshAssessments()
        }
        getAssessments()
    }

    /**
     * Page 1 means a fresh query, so paging state is reset first; on the very first call the
     * adapter is still null and the reset is skipped. Each call registers a new observer on the
     * LiveData it gets back.
     */
    private fun getAssessments(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getAssessment(searchView?.query, pageNumber)
            .observe(this, Observer { handleResource(it) })
    }

    private fun refreshAssessments() {
        viewModel.refreshAssessment(searchView?.query)
            .observe(this, Observer { handleResource(it) })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchView = menu.findItem(R.id.item_menu_fragment_assessments_search).actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Holds the last text scheduled for search; starting empty means an empty box never
            // triggers a search.
            var searchFor: String? = ""

            override fun onQueryTextChange(newText: String?): Boolean {
                // Trimmed, so adding or removing surrounding spaces does not start a new search.
                val searchText = newText?.trim()?.toString()
                if (searchText == searchFor)
                    return true

                searchFor = searchText
                // Only search once the text has stayed unchanged for 500 ms
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    // If more text arrived within the 500 ms, searchFor has moved on and this
                    // search is dropped; typing "a" then "ab" quickly runs only one search.
                    if (searchText != searchFor) return@launch

                    // Uses the SearchView's current query rather than searchText, always from page
                    // 1.
                    getAssessments()
                }
                return true
            }

            // Returning false leaves submit to the SearchView's default handling; searching is
            // driven only by text changes.
            override fun onQueryTextSubmit(query: String?): Boolean = false

        })

        searchView?.setOnCloseListener {
            getAssessments()
            // Returning false lets the SearchView carry out its normal close behaviour after the
            // reload is requested.
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called, so no search
        // view is set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_assessments, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initItemClickListener() {
        // The position is resolved through the view model; its result is nullable, and a null
        // gives a navigation with null id and title.
        adapter?.setOnItemClickListener { view, position ->
            navigateToAssessmentDetails(view, viewModel.getAssessment(position))
        }
    }

    private fun navigateToAssessmentDetails(view: View, assessment: Assessment?) {
        val direction = AssessmentsFragmentDirections.assessmentDetailsDirection(
            assessment?.id,
            assessment?.title
        )
        view.findNavController().navigate(direction)
    }

    private fun handleResource(resource: Resource) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the list and error view are hidden behind the progress bar; when loading
        // ends, the list returns and the swipe-refresh spinner stops.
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
        // The adapter is built around the view model, so later successes only need to notify it
        // that data changed.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = AssessmentsAdapter(viewModel).also { recyclerView?.adapter = it }
        // Load-more passes its page number through; only page 1 resets paging.
        adapter?.setOnLoadMoreListener { getAssessments(it) }
        initItemClickListener()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Elvis binds tighter than >, so a null adapter counts as 0 items and gets the full error
        // view; with items present, a toast keeps the list visible.
        if (adapter?.itemsCount ?: 0 > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            // Retry always restarts from page 1.
            errorView?.setOnRetryClickListener { getAssessments() }
            adapter?.finishLoading()
        }
    }

    override fun onDestroyView() {
        errorView?.setOnRetryClickListener(null)
        errorView = null
        progressBar = null
        // Detaching the adapter before dropping it means the next view starts with a null adapter
        // and builds a fresh one on its first Success.
        recyclerView?.adapter = null
        recyclerView = null
        adapter = null
        swipeRefreshLayout = null
        searchView = null
        super.onDestroyView()
    }
}
