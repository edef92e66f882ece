/*
 * Shows a paged, filterable and searchable list of library attachments held by
 * ContentLibraryViewModel, turning each Resource the view model emits into a progress bar, the
 * list or an error view. onViewCreated finds the views, wires the quick filter and observers, then
 * loads page 1. Every load observes a LiveData from the view model and sends the results to
 * handleResource. The shared clickedPosition field is set when an item is tapped. It is read by
 * three local broadcast receivers that copy like, understand and rating changes into that
 * attachment, and by onResume, which reports a view and then resets it to -1.
 */
package com.dratelin.partnerscontentlibrary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.data.network.errorhandling.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View references live only between onViewCreated and onDestroyView, while the adapter is built
 * lazily on the first successful load.
 */
@Screen(value = "Library",)
internal class ContentLibraryFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ContentLibraryViewModel

    /**
     * Nullable so onDestroyView can drop them; findViews fills them again when a new view is
     * created.
     */
    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var quickFilterView: QuickFilterView? = null
    private var adapter: ContentLibraryAdapter? = null
    private var searchView: SearchView? = null
    /**
     * Assigned each time the menu is prepared; it is null until then.
     */
    var filterMenuItem: MenuItem? = null
    private var menuItem: Menu? = null
    /**
     * -1 means no item is pending; otherwise it is the adapter position of the row last opened or
     * liked, and the receivers update that row.
     */
    private var clickedPosition = -1

    override val layoutId: Int = R.layout.fragment_teleschool

    /**
     * setHasOptionsMenu is needed for the menu callbacks below to run. The receivers are
     * registered here rather than with the view, so they keep listening while another screen has
     * replaced this fragment's view. The receiver properties are initialised at construction, so
     * they already exist here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        context?.let{
            LocalBroadcastManager.getInstance(it).registerReceiver(
                likeReceiver, IntentFilter("LIKE_CHANGED")
            )

            LocalBroadcastManager.getInstance(it).registerReceiver(
                understandReceiver, IntentFilter("UNDERSTAND_CHANGED")
            )

            LocalBroadcastManager.getInstance(it).registerReceiver(
                ratingReceiver, IntentFilter("RATING_CHANGED")
            )
        }
    }

    /**
     * Writes new_count (0 when the extra is missing) and is_liked into the pending attachment,
     * then redraws every row; it does nothing while clickedPosition is -1.
     */
    private val likeReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (clickedPosition != -1) {
                viewModel.getAttachment(clickedPosition)?.apply {
                    likesCount = intent?.getIntExtra("new_count",0) ?: 0
                }

                viewModel.getAttachment(clickedPosition)?.apply{
                    liked = intent?.getBooleanExtra("is_liked", false) ?: false
                }

                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same as likeReceiver, but for the understand counter and the understand flag.
     */
    private val understandReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (clickedPosition != -1) {
                viewModel.getAttachment(clickedPosition)?.apply {
                    understandCount = intent?.getIntExtra("new_count",0) ?: 0
                }

                viewModel.getAttachment(clickedPosition)?.apply{
                    understand = intent?.getBooleanExtra("understand", false) ?: false
                }

                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stores the new_rating string, marks both isRated and isRate true on the attachment at
     * clickedPosition, then redraws all rows.
     */
    private val ratingReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.getAttachment(clickedPosition)?.apply {
                rate = intent?.getStringExtra("new_rating")
            }

            viewModel.getAttachment(clickedPosition)?.apply{
                isRated = true
            }

            viewModel.getAttachment(clickedPosition)?.apply{
                isRate = true
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * When returning to this screen with a non-empty list, reports a view for clickedPosition. The
     * reset afterwards means later resumes do not repeat it, and receivers ignore broadcasts until
     * another tap sets a position.
     */
    override fun onResume() {
       super.onResume()

        if( viewModel.libraries.size != 0 ) {
            viewModel.increaseViewsCount(clickedPosition)
        }

        clickedPosition = -1

    }

    /**
     * Mirrors the registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(likeReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(understandReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(ratingReceiver)
        }
    }

    /**
     * findViews must run first, because the filter, the listeners and the loading all use the view
     * references.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initFilter()
        initListeners()
        getlibraries()
    }

    /**
     * The inflated menu is also kept in menuItem.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_teleschool, menu)
        menuItem = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs whenever the menu is prepared, so the search and close listeners are attached again
     * each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.item_menu_fragment_digital_library_search)
        filterMenuItem = menu.findItem(R.id.item_menu_fragment_digital_library_filter)


        searchView = searchMenuItem.actionView as? SearchView
        searchView?.let {
            // Holds the last trimmed query, shared by every listener call for this SearchView.
            var searchFor: String? = ""
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // Debounce: each change launches a coroutine that continues only if searchFor
                // still matches after the delay. For example, typing "ab" then "abc" within 500 ms
                // makes the first job return, and only "abc" is searched. Adding a trailing space
                // trims to the same query and returns early without a search.
                override fun onQueryTextChange(newText: String?): Boolean {
                    val query = newText?.trim()
                    if (query == searchFor) {
                        return true
                    }
                    searchFor = query

                    // Search only once the text has stayed unchanged for 500 ms
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (query != searchFor) {
                            return@launch
                        }
                        // Uses ?.copy, so the filter stays null if none was set.
                        viewModel.parentLibraryFilter =
                            viewModel.parentLibraryFilter?.copy(searchKeyword = newText)
                        getlibraries()
                    }
                    return true
                }
            })
        }
        // Reloads page 1 with the current filter; returning false keeps the SearchView's default
        // close behaviour.
        searchView?.setOnCloseListener {
            getlibraries()
            return@setOnCloseListener false
        }
    }

    /**
     * Result listeners are registered before navigating to the filter screen. A result under
     * "default_request_key" replaces the whole filter with the "data" Parcelable and reloads page
     * 1. Every item still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_digital_library_filter) {
            setFragmentResultListener("default_request_key") { _, bundle ->
                val filter = bundle.get("data") as ParentLibraryFilter
                viewModel.parentLibraryFilter = filter
                getlibraries()
            }

            setFragmentResultListener("dismiss_request_key") { _, bundle ->
                bundle.get("is_dismissed") as Boolean
            }

            val action =
                ContentLibraryFragmentDirections.actionNavigationFragmentMainActivityParentLibraryFilter(
                    viewModel.parentLibraryFilter
                )
            findNavController().navigate(action)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from onViewCreated, so view is already set here.
     */
    private fun findViews() {

        progressBar = view?.findViewById(R.id.progress_bar_fragment_digital_library)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_digital_library)
        errorView = view?.findViewById(R.id.error_view_fragment_digital_library)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_digital_library)
        quickFilterView = view?.findViewById(R.id.filter_view_fragment_digital_library)
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed with the view and added again on the
     * next onViewCreated.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
        refreshLibrary()
        }
        // The emitted value is an adapter position.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner) {
            adapter?.notifyItemChanged(it)
            adapter?.notifyDataSetChanged()
        }

        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            // The payload is either a string resource id or a String; any other type fails the
            // cast.
            val text = if (it is Int) {
                getString(it)
            } else {
                it as String
            }
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Page 1 resets the adapter's paging before the request, and higher pages come from the
     * load-more callback. The observer is bound to the fragment's lifecycle, not the view's.
     */
    fun getlibraries(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getLibraryContent(pageNumber, viewModel.parentLibraryFilter)
            .observe(this, ::handleResource)
    }

    /**
     * Uses the overload without a page number and does not reset paging.
     */
    private fun refreshLibrary() {
        viewModel.getLibraryContent(viewModel.parentLibraryFilter)
            .observe(this, ::handleResource)
    }

    /**
     * Entries and their keys come from paired array resources. Choosing one scrolls to the top and
     * reloads page 1 with filterBy set to the selected key.
     */
    private fun initFilter() {
        quickFilterView?.setAdapter(
            R.array.public_library_filter_entries,
            R.array.public_library_filter_entry_values
        )
        quickFilterView?.setOnFilterSelectedListener {
            recyclerView?.scrollToPosition(0)
            viewModel.parentLibraryFilter =
                viewModel.parentLibraryFilter?.copy(filterBy = quickFilterView?.selectedFilterKey)
            getlibraries()
        }
    }

    /**
     * Sends each emitted state to its handler; Success carries no data here because the adapter
     * reads from the view model.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * show=true hides the error view and the list behind the progress bar. show=false hides the
     * progress bar, stops the swipe spinner and shows the list, but leaves the error view as it
     * is.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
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

    /**
     * The first success builds the adapter and its click handling; later successes just redraw.
     * finishLoading runs in both cases.
     */
    private fun handleSuccessResource() {
        if(adapter == null){
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * The adapter reads its items from the view model. Its load-more callback passes the next page
     * number, so paging is not reset.
     */
    private fun initAdapter() {
        adapter = ContentLibraryAdapter(viewModel)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener { pageNumber ->
            getlibraries(pageNumber)
        }
    }

    /**
     * Dispatches on the id of the tapped child view; anything not matched below counts as opening
     * the item.
     */
    private fun initAdapterListeners() {
        adapter?.onItemClickListener = { view, position ->
            when (view.id) {
                R.id.linear_layout_row_digital_library_like -> {
                    clickedPosition = position
                    viewModel.onLikeClicked(position)
                }
                R.id.linear_layout_row_digital_library_rate -> {
                    // The rating picked in the sheet goes straight to the view model for this
                    // position.
                    RatingBottomSheet.show(childFragmentManager) {
                        viewModel.onSubmitRatingClicked(position, it)
                    }
                }
                R.id.button_row_digital_library_open_in_browser -> {
                    // The attachment's comments string, when present, is opened with openWebView,
                    // using the attachment title.
                    viewModel.getAttachment(position)?.comments?.let {
                        it.openWebView(
                            requireContext(),
                            viewModel.getAttachment(position)?.attachmentTitle
                        )
                    }
                }
                else -> {
                    // Records the position so the receivers and onResume act on it after the
                    // detail screen. Unsupported types only show a toast; other types navigate
                    // with the attachment and its colour, which is GRAY when none is set.
                    clickedPosition = position
                    val contentType = viewModel.getAttachment(position)?.contentType
                    val backgroundColor =
                        viewModel.getAttachment(position)?.backgroundColor
                            ?: BackgroundColor.GRAY
                    if (contentType == AttachmentTypes.UNSUPPORTED ||
                        contentType == AttachmentTypes.UNSUPPORTED_VARIANT
                    ) {
                        Toast.makeText(
                            requireContext(), this.resources.getString(
                                R.string.toast_dlp_type
                            ), Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val action =
                            ContentLibraryFragmentDirections.actionNavigationFragmentMainActivityAttachmentDetails(
                                viewModel.getAttachment(position), backgroundColor = backgroundColor
                            )
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }

    /**
     * When rows are already shown, a failed load (for example of a later page) only shows a toast
     * and keeps the list. With no rows, the error view is shown with a retry that reloads page 1.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        if ((adapter?.itemsCount ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
            return
        }
        errorView?.isVisible = true
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getlibraries()
        }
        adapter?.finishLoading()
    }

    /**
     * The adapter is cleared too, so the next success after the view is recreated builds a new
     * adapter and attaches it to the new RecyclerView.
     */
    override fun onDestroyView() {
        searchView = null
        progressBar = null
        adapter = null
        errorView = null
        recyclerView = null
        swipeRefreshLayout = null
        quickFilterView = null
        super.onDestroyView()
    }
}
