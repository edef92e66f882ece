/*
 * Views are looked up in onViewCreated and released in onDestroyView. Every load goes through the
 * view model, which also holds the items the adapter reads. getLibraries asks for a page with the
 * search text, the selected filter key and the course. Pull to refresh calls refreshDigitalLibrary
 * instead. Both feed handleResource, which toggles progress, builds the adapter on the first
 * success and shows errors. The view model reports single row changes and toasts through LiveData.
 */
package com.dratelin.digitallibrary

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The library: the attachments of the user's courses (or, with the argument "type", those of one
 * type and of a chosen course), with a quick filter, search, paging and pull to refresh. An item
 * opens in the attachment details; it can be liked or rated from the list.
 */
@Screen("Digital Library")
class DigitalLibraryFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: DigitalLibraryViewModel

    @Inject
    lateinit var prefs: Prefs

    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var quickFilterView: QuickFilterView? = null
    private var adapter: DigitalLibraryAdapter? = null
    private var searchView: SearchView? = null

    override val layoutId: Int = R.layout.fragment_digital_library

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu isn't called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_digital_library)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_digital_library)
        errorView = view.findViewById(R.id.error_view_fragment_digital_library)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_digital_library)
        quickFilterView = view.findViewById(R.id.filter_view_fragment_digital_library)
        // setAdapter selects the first chip without calling the listener, so the first load is the
        // one at the end of onViewCreated.
        quickFilterView?.setAdapter(R.array.digital_library_filter_entries, R.array.digital_library_filter_entry_values)
        quickFilterView?.setOnFilterSelectedListener {
            // Back to the top, since getLibraries loads page 1 of the new filter.
            recyclerView?.scrollToPosition(0)
            getLibraries()
        }
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            viewModel.refreshDigitalLibrary(searchView?.query, quickFilterView?.selectedFilterKey).observe(viewLifecycleOwner, ::handleResource)
        }
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner) { adapter?.notifyItemChanged(it) }
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            // An Int is read as a string resource id; any other value is used only when it is a
            // String.
            Toast.makeText(context, if (it is Int) getString(it) else it as? String, Toast.LENGTH_LONG).show()
        }
        getLibraries()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_digital_library, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Looked up each time the menu is prepared, and the query listener is set again on that
        // view.
        searchView = menu.findItem(R.id.item_menu_fragment_digital_library_search)?.actionView as? SearchView
        // The last query acted on, shared by the listener's calls. It starts empty, so an empty
        // first query triggers no load.
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText?.trim()
                // The same text after trimming, for example with only a space added, needs no new
                // load.
                if (query == searchFor) {
                    return true
                }
                searchFor = query
                lifecycleScope.launch {
                    // Only the latest text loads after 500 ms. Typing "ab" quickly starts two
                    // waits, and only the one for "ab" still matches searchFor when it ends.
                    delay(500)
                    // Skips the load once the view is gone, because viewLifecycleOwner can't be
                    // used then.
                    if (query == searchFor && view != null) {
                        getLibraries()
                    }
                }
                return true
            }
        })
    }

    /**
     * Page 1 is a fresh load and resets the adapter's paging; higher pages come from its load-more
     * listener.
     */
    fun getLibraries(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getDigitalLibrary(searchView?.query, quickFilterView?.selectedFilterKey, viewModel.courseId, pageNumber)
            .observe(viewLifecycleOwner, ::handleResource)
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // Hiding the error view lets a retry show progress in its place.
                if (resource.show) {
                    errorView?.isVisible = false
                    progressBar?.isVisible = true
                } else {
                    progressBar?.isVisible = false
                    // Also ends the pull-to-refresh spinner.
                    swipeRefreshLayout?.isRefreshing = false
                }
            }
            is Resource.Success<*> -> {
                // The adapter is created on the first success only. Later pages and refreshes just
                // rebind, since the data lives in the view model.
                if (adapter == null) {
                    initAdapter()
                } else {
                    adapter?.notifyDataSetChanged()
                }
                adapter?.finishLoading()
            }
            is Resource.Error<*> -> {
                adapter?.finishLoading()
                // With rows already shown, an error such as one on page 2 only shows a toast and
                // keeps the list.
                if ((adapter?.itemsCount ?: 0) > 0) {
                    Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
                    return
                }
                errorView?.isVisible = true
                errorView?.setError(resource)
                // Retry starts again from page 1.
                errorView?.setOnRetryClickListener { getLibraries() }
            }
        }
    }

    private fun initAdapter() {
        adapter = DigitalLibraryAdapter(viewModel)
        recyclerView?.adapter = adapter
        // Called with the number of the page to load next.
        adapter?.setOnLoadMoreListener { getLibraries(it) }
        // Taps are told apart by view id. Any other view, including the row itself, opens the
        // details with the item, and with gray when it has no background color.
        adapter?.onItemClickListener = { view, position ->
            when (view.id) {
                R.id.linear_layout_row_digital_library_like -> viewModel.onLikeClicked(position)
                // The rating chosen in the sheet is passed with the row position.
                R.id.linear_layout_row_digital_library_rate ->
                    RatingBottomSheet.show(childFragmentManager) { viewModel.onSubmitRatingClicked(position, it) }
                // Does nothing when the item has no comments; otherwise they open in a web view,
                // with the item's title.
                R.id.button_row_digital_library_open_in_browser ->
                    viewModel.getLibrary(position).comments?.openWebView(requireContext(), viewModel.getLibrary(position).attachmentTitle)
                else -> findNavController().navigate(
                    R.id.action_navigation_fragment_main_activity_attachment_details,
                    bundleOf(
                        "attachment" to viewModel.getLibrary(position),
                        "imageBackground" to (viewModel.getLibrary(position).backgroundColor ?: BackgroundColor.GRAY)
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the views are dropped here. With adapter cleared, the
        // next view builds a new one on its first success.
        searchView = null
        progressBar = null
        adapter = null
        errorView = null
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefreshLayout = null
        quickFilterView = null
        super.onDestroyView()
    }
}
