/*
 * Shows a paged, searchable list of books in a RecyclerView, switching between the loading, list
 * and error views according to the Resource values that BooksViewModel emits. onViewCreated finds
 * the views, picks a Storage implementation by API level, then registers pull-to-refresh and loads
 * page 1. A change in the search text reloads page 1 after a 500 ms debounce. On success the view
 * model's books are copied into observableBooks, which the adapter holds by reference.
 * Download-button callbacks are forwarded to the row's layoutDownload click handler, and
 * onDestroyView drops every view reference.
 */
package com.dratelin.books

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Books")
class BooksFragment : BaseFragment(), DownloadButtonProgress.OnClickListener {

    override val layoutId: Int = R.layout.fragment_books

    @Inject
    lateinit var viewModel: BooksViewModel

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var adapter: BooksAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null
    private lateinit var storage: Storage
    /**
     * BooksAdapter receives this same list instance, and setObservableBooks clears and refills it
     * in place so notifyDataSetChanged sees the new items. Assigning a new list here would leave
     * the adapter showing the old one.
     */
    var observableBooks = mutableListOf<ObservableBook>()

    companion object {
        const val DIVID_HUNDRED: Float = 100F
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Runs before initListeners because getBooks can lead to a success result that reads the
        // lateinit storage.
        initStorage()
        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu and onPrepareOptionsMenu are never called, so the
        // search view and its listeners would not exist.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_books, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        searchView = menu
                .findItem(R.id.item_menu_fragment_books_search)
                .actionView as? SearchView

        searchView?.let {
            // Starting at "" makes a first change to blank text (which trims to "") a no-op. The
            // listener and every debounce coroutine share this variable, so the delayed check
            // always compares against the newest text.
            var lastQueryText: String? = ""

            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    val queryText = newText?.trim()

                    // Because the text is trimmed, typing "tolkien " after "tolkien" counts as
                    // unchanged and starts no search.
                    if (queryText == lastQueryText) {
                        return true
                    }

                    lastQueryText = queryText

                    // Debounce: only search if the text did not change during the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // Example: typing "ab" and then "abc" within 500 ms. The "ab" coroutine
                        // wakes, finds lastQueryText is "abc", and returns, so only the "abc"
                        // coroutine searches. The view check skips the search once the fragment's
                        // view is gone.
                        if (queryText != lastQueryText || view == null) {
                            return@launch
                        }
                        // getBooks reads searchView?.query itself, the untrimmed text, rather than
                        // queryText.
                        getBooks()
                    }

                    return true
                }
            })
        }

        searchView?.setOnCloseListener {
            getBooks()
            // Returning false lets the SearchView run its default close handling.
            false
        }


    }

    private fun initViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_books)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_books)
        errorView = view?.findViewById(R.id.error_view_fragment_books)
        swipeRefreshLayout = view?.findViewById(R.id.swipeRefreshBooksFragment)

    }

    private fun initStorage() {
        // Q is API 29: devices at 29 or above get StorageImpl and older ones get
        // StorageLegacyImpl.
        storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageImpl(requireActivity())
        } else {
            StorageLegacyImpl(requireActivity())
        }
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getBooks()
        }
        getBooks()
    }

    /**
     * Page 1 first resets the adapter's paging state. The adapter requests later pages through the
     * load-more listener set in initAdapter. Each call observes a new LiveData bound to
     * viewLifecycleOwner.
     */
    fun getBooks(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getBooks(searchView?.query, pageNumber).observe(viewLifecycleOwner, ::handleResource)
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Starting a load hides any earlier error view. Ending a load also stops the swipe-refresh
        // spinner.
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
        setObservableBooks()

        // The adapter is created on the first success, so before that the adapter?.resetPaging and
        // finishLoading calls do nothing.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = BooksAdapter(observableBooks, storage)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener(::getBooks)
    }

    /**
     * Builds fresh ObservableBook objects from viewModel.books on every success. Only
     * STATE_FINISHED is restored, and it comes from what storage reports.
     */
    private fun setObservableBooks() {

        observableBooks.clear()

        viewModel.books.forEach {
            val observableBook = ObservableBook(it.coverImgLink, it.description, it.title, it.downloadLink, it.id)
            observableBooks.add(observableBook)
        }

        // Mark books that are already stored on the device as downloaded
        observableBooks.forEach { observableBook ->
            if (storage.checkIfExist(viewModel.getIdExtension(observableBook))) {
                // The storage lookup key comes from viewModel.getIdExtension for each book.
                observableBook.state = DownloadButtonProgress.STATE_FINISHED
            }

        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // If items are already shown, for example when page 2 fails, only a toast appears and the
        // list stays. With no items, or no adapter yet, the full error view appears with a retry
        // that reloads page 1.
        if ((adapter?.itemsCount ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getBooks() }
        adapter?.finishLoading()
    }

    override fun onFinishButtonClick(view: View?) {
        // findContainingItemView walks up from the button to its RecyclerView row. That row's
        // layoutDownload click handler performs the action, so all three button states delegate
        // the same way.
        val layoutDownloadView: ConstraintLayout? = view?.let { recyclerView?.findContainingItemView(it) }?.findViewById(R.id.layoutDownload)
        layoutDownloadView?.callOnClick()
    }

    override fun onCancelButtonClick(view: View?) {
        val layoutDownloadView: ConstraintLayout? = view?.let { recyclerView?.findContainingItemView(it) }?.findViewById(R.id.layoutDownload)
        layoutDownloadView?.callOnClick()
    }

    override fun onIdleButtonClick(view: View?) {
        val layoutDownloadView: ConstraintLayout? = view?.let { recyclerView?.findContainingItemView(it) }?.findViewById(R.id.layoutDownload)
        layoutDownloadView?.callOnClick()
    }

    /**
     * Clears the views and the adapter because the fragment outlives its view. observableBooks is
     * kept, and the next success after recreation builds a new adapter.
     */
    override fun onDestroyView() {
        errorView?.setOnRetryClickListener(null)
        errorView = null
        progressBar = null
        recyclerView?.adapter = null
        recyclerView = null
        adapter = null
        swipeRefreshLayout = null
        searchView = null
        super.onDestroyView()
    }

}
