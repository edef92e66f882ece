/*
 * Shows a paged, searchable list of announcements from an injected view model, with loading, error
 * and pull-to-refresh states. Once the view exists, views are looked up, listeners attached and
 * page one requested. Each request returns LiveData of Resource, which drives the progress bar,
 * the error view and adapter updates. The adapter is built on the first success and asks for
 * further pages through its load-more callback. Search changes are debounced before page one is
 * fetched again, and the query is read from the search view at request time.
 */
package com.dratelin.announcements

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Announcements")
class AnnouncementsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AnnouncementsViewModel

    override val layoutId = R.layout.fragment_announcements

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: AnnouncementsAdapter? = null

    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks never run, so the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_announcements, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Until this runs, searchView is null and requests go out with a null query.
        searchView = menu.findItem(R.id.item_menu_fragment_announcement_search).actionView as? SearchView
        searchView?.apply {
            // The listener and every coroutine it launches share this value, the last trimmed text
            // that started a delayed search.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val lastSearch = newText?.trim()
                    // Text that is the same after trimming, such as "news" then "news ", starts no
                    // new fetch.
                    if (lastSearch == searchFor) return true
                    searchFor = lastSearch
                    // Debounce: only search if the text is unchanged after 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // A fetch runs only if no newer text arrived during the 500 ms. Typing "a"
                        // then "ab" within that time leaves searchFor as "ab", so the "a"
                        // coroutine does nothing.
                        if (lastSearch == searchFor) getAnnouncementsList()
                    }
                    return true
                }
            })
        }
        searchView?.setOnCloseListener {
            getAnnouncementsList()
            // Returning false lets the search view run its default close handling.
            false
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_announcements)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_announcements)
        errorView = view?.findViewById(R.id.error_view_fragment_announcements)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_announcements)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getAnnouncementsList()
        }
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyItemChanged(it)
        })
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // Values are either string resource ids or plain strings.
            val message = if (it is Int) getString(it) else it as String
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
        getAnnouncementsList()
    }

    fun getAnnouncementsList(pageNumber: Int = 1) {
        // Page one marks a fresh list from a refresh, search, close or retry, so paging restarts.
        // Later pages come from the adapter's load-more callback.
        if (pageNumber == 1) adapter?.resetPaging()
        // Each call observes the LiveData returned for that request, with the fragment as
        // lifecycle owner.
        viewModel.getAnnouncementsList(searchView?.query, pageNumber).observe(this, Observer {
            handleResource(it)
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
        // show=true hides the list and error view behind the progress bar. show=false clears both
        // the progress bar and the swipe-refresh spinner.
        if (resource.show) {
            errorView?.isVisible = false
            progressBar?.isVisible = true
            recyclerView?.isVisible = false
        } else {
            progressBar?.isVisible = false
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.isVisible = true
        }
    }

    private fun handleSuccessResource() {
        // The success payload is not read here, because the adapter reads items from the view
        // model. A success only builds the adapter once or tells it to redraw.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else adapter?.notifyDataSetChanged()
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = AnnouncementsAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener {
            getAnnouncementsList(it)
        }
    }

    private fun initAdapterListeners() {
        // The clicked position is mapped back to the view model's data, and a null result is
        // ignored below.
        adapter?.setOnItemClickListener { _, position ->
            navigateToAnnouncementDetails(viewModel.getAnnouncement(position))
        }
    }

    private fun navigateToAnnouncementDetails(announcementWrapper: AnnouncementWrapper?) {
        if (announcementWrapper == null) return
        // A missing title is passed on as an empty string.
        val title = announcementWrapper.announcement?.title ?: ""
        findNavController().navigate(
            AnnouncementsFragmentDirections.announcementDetailsDirection(
                announcementWrapper,
                title
            )
        )
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // If items are already shown, an error only shows a toast and the list stays. If there are
        // none, or no adapter yet, the error view is shown with a retry of page one.
        if ((adapter?.itemsCount ?: 0) > 0) Toast.makeText(
            context,
            resource.error.resourceMessage,
            Toast.LENGTH_LONG
        ).show()
        else {
            errorView?.isVisible = true
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getAnnouncementsList()
            }
        }
        // This runs after errors too, as in handleSuccessResource.
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // The fragment outlives its view. The next onViewCreated finds the views again, and the
        // next success rebuilds the adapter.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
