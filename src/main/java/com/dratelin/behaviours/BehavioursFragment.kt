/*
 * Lists behaviour records page by page through a view model and switches between loading, list and
 * error views from the results. After the view is created, the views are looked up, then the
 * filter and listeners are wired. Search, search close, filter choice, retry and the adapter's
 * load-more callback all call getStudentBehaviours, while swipe-to-refresh calls
 * refreshBehaviours. Both build their request from the optional course navigation argument and
 * pass each emitted Resource to handleResource. Subclasses supply the view model, the adapter and
 * the adapter listener wiring.
 */
package com.dratelin.behaviours

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.behaviours.student.BehavioursStudentFragmentDirections
import com.dratelin.behaviours.teacher.BehavioursTeacherFragmentArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Behaviours")
abstract class BehavioursFragment : BaseFragment() {

    /**
     * Subclasses supply this; both fetch paths and the toast and item-change observers go through
     * it.
     */
    abstract val behaviorViewModel: BehavioursViewModel

    /**
     * Holds the paging state that this fragment resets, ends and reads through resetPaging,
     * finishLoading and itemsCount.
     */
    abstract val behaviorAdapter: BehavioursAdapter<*>

    /**
     * These view references are set in findViews and cleared in onDestroyView, so they are null
     * whenever there is no view and every use goes through a safe call.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var filterView: QuickFilterView? = null

    /**
     * Without a course, requests are sent with empty flag and course id; with one, its co-teacher
     * flag selects "1" or "0".
     */
    private val args: BehavioursTeacherFragmentArgs by navArgs()
    private var searchView: SearchView? = null

    override val layoutId: Int
        get() = R.layout.fragment_behaviours

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not invoked and there is no search field.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initFilter and initListeners use the found views through safe
        // calls and would silently do nothing otherwise.
        findViews()
        initFilter()
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_behaviours, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The safe cast gives null when the action view is not a SearchView, and then no query or
        // close listener is attached.
        searchView = menu.findItem(R.id.item_menu_fragment_behaviours_search).actionView as? SearchView
        if (searchView != null) {

            // used to hold the latest search query and if it was changed, this will be set to the new value
            // if later it was the same (user waited 500ms then search query reused)
            // then invoke the search function
            var searchFor: String? = ""

            searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling;
                    // searching is driven only by text changes.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // Trimming means that typing "math " after "math" matches searchFor, so no new
                    // request starts.
                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    // Each change starts a coroutine on the main thread that waits 500 ms. Only
                    // the one whose text still equals searchFor fetches. For example, quickly
                    // typing "a" then "ab": the "a" coroutine wakes, sees "ab" and returns, and
                    // the "ab" coroutine loads page 1. The request reads searchView.query, not the
                    // trimmed text.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (searchText != searchFor) {
                            return@launch
                        }

                        getStudentBehaviours()
                    }
                    return true
                }
            })
        }

        // Closing the search reloads page 1. Returning false keeps the SearchView's default close
        // behaviour.
        searchView?.setOnCloseListener {

            getStudentBehaviours()
            false
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_behaviours)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_behaviours)
        errorView = view?.findViewById(R.id.error_view_fragment_behaviours)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_behaviours)
        filterView = view?.findViewById(R.id.filter_view_fragment_behaviours)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener { refreshBehaviours() }
        // The view model emits the position of a changed item. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        behaviorViewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer {
            behaviorAdapter.notifyItemChanged(it)
        })
        behaviorViewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            // The payload is either a string resource id or a plain string. Any other type fails
            // the cast.
            val toastMessage = if (it is Int) {
                getString(it)
            } else {
                it as String
            }
            Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
        })
    }

    abstract fun handleAdapterListeners()

    /**
     * Page 1 (the default) resets the adapter's paging first; the load-more callback passes later
     * page numbers. Each call adds a new observer tied to the fragment's lifecycle.
     */
    fun getStudentBehaviours(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            behaviorAdapter.resetPaging()
        }
        try {
            if (args.course == null) {
                behaviorViewModel.getUserBehaviours(
                    searchView?.query,
                    filterView?.selectedFilterKey,
                    pageNumber,
                    "",
                    ""
                ).observe(this, androidx.lifecycle.Observer {
                    handleResource(it)
                })
            } else {
                if (args.course?.isCoTeacher == true) {
                    behaviorViewModel.getUserBehaviours(
                        searchView?.query,
                        filterView?.selectedFilterKey,
                        pageNumber,
                        "1",
                        args.course?.courseId
                    ).observe(this, androidx.lifecycle.Observer {
                        handleResource(it)
                    })
                } else {
                    behaviorViewModel.getUserBehaviours(
                        searchView?.query,
                        filterView?.selectedFilterKey,
                        pageNumber,
                        "0",
                        args.course?.courseId
                    ).observe(this, androidx.lifecycle.Observer {
                        handleResource(it)
                    })
                }
            }
        } catch (e: Exception) {
            behaviorViewModel.getUserBehaviours(
                searchView?.query,
                filterView?.selectedFilterKey,
                pageNumber,
                "",
                ""
            ).observe(this, androidx.lifecycle.Observer {
                handleResource(it)
            })
        }
    }

    /**
     * Unlike getStudentBehaviours, this passes no page number and does not reset the adapter's
     * paging.
     */
    private fun refreshBehaviours() {
        try {
            if (args.course == null) {
                behaviorViewModel.refreshBehaviours(
                    searchView?.query,
                    filterView?.selectedFilterKey,
                    "",
                    ""
                ).observe(this, androidx.lifecycle.Observer {
                    handleResource(it)
                })
            } else {
                if (args.course?.isCoTeacher == true) {
                    behaviorViewModel.refreshBehaviours(
                        searchView?.query,
                        filterView?.selectedFilterKey,
                        "1",
                        args.course?.courseId
                    ).observe(this, androidx.lifecycle.Observer {
                        handleResource(it)
                    })
                } else {
                    behaviorViewModel.refreshBehaviours(
                        searchView?.query,
                        filterView?.selectedFilterKey,
                        "0",
                        args.course?.courseId
                    ).observe(this, androidx.lifecycle.Observer {
                        handleResource(it)
                    })
                }
            }
        } catch (e: Exception) {
            behaviorViewModel.refreshBehaviours(
                searchView?.query,
                filterView?.selectedFilterKey,
                "",
                ""
            ).observe(this, androidx.lifecycle.Observer {
                handleResource(it)
            })
        }
    }

    private fun initFilter() {
        filterView?.setAdapter(
            R.array.behaviours_filter_entries,
            R.array.behaviours_filter_entry_values
        )
        filterView?.setOnFilterSelectedListener {
            // Jumps back to the top before page 1 is reloaded with the newly selected filter key.
            recyclerView?.scrollToPosition(0)
            getStudentBehaviours()
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the error and list behind the progress bar. Otherwise the progress bar
        // and the swipe indicator both stop and the list is shown again.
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
        // The adapter is re-attached on every success, and its load-more callback re-enters
        // getStudentBehaviours with the next page. The subclass hooks its listeners only after
        // this.
        recyclerView?.adapter = behaviorAdapter
        behaviorAdapter.setOnLoadMoreListener(this::getStudentBehaviours)
        behaviorAdapter.notifyDataSetChanged()
        handleAdapterListeners()
    }

    fun navigateToBehaviourDetails(view: View, behavioursResponse: Behaviour?) {
        // A null behaviour does nothing. Otherwise its title and the behaviour itself become the
        // arguments of the details route.
        behavioursResponse?.let {
            val direction = BehavioursStudentFragmentDirections
                .behaviorsDetailsDirection(behavioursResponse.behaviorTitle, it)
            view.findNavController().navigate(direction)
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // If items are already shown, for example when a later page fails, the list is kept and
        // only a toast appears. The error view with retry is used only when the list is empty.
        // Both cases call finishLoading to end the adapter's loading state.
        if (behaviorAdapter.itemsCount > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            behaviorAdapter.finishLoading()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getStudentBehaviours() }
        behaviorAdapter.finishLoading()
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
