/*
 * Shows the semester list from SwitchSemesterViewModel in a paged, pull-to-refresh list and lets
 * the user switch to a tapped semester. Observing viewModel.semesterList drives the screen through
 * Resource states: Loading swaps the progress bar and the list, Success creates or redraws the
 * adapter, and Error fills the error view with a retry. Tapping a row observes generateSemester
 * for that row's id. That shows a progress dialog while loading and, on success, restarts at the
 * splash screen in a cleared task. A search field in the options menu debounces typing, sets the
 * view model's search value and redraws the list.
 */
package com.dratelin.switchsemester

import android.app.ProgressDialog
import android.content.Intent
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

import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Switch Semester")
internal class SwitchSemesterFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_switch_semester

    @Inject
    lateinit var viewModel: SwitchSemesterViewModel

    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var adapter: SwitchSemesterAdapter? = null
    private var searchView: SearchView? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the search
        // item never appears.
        setHasOptionsMenu(true)
        initProgressDialog()
    }

    private fun initProgressDialog() {
        // The dialog needs only a context, so it is built once per fragment instance before any
        // view exists; onDestroyView leaves it in place.
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.please_wait))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        // Runs after super.onViewCreated, so view is already set and these lookups resolve against
        // the inflated layout.
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_semester)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_switch_semester)
        errorView = view?.findViewById(R.id.error_view_fragment_switch_semester)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_switch_semester)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // The adapter's paging state is reset before the list is fetched again.
            adapter?.resetPaging()
            getSemesterList()
        }
        getSemesterList()

        // Lets the view model ask for a redraw without a Resource. The adapter is null until the
        // first Success, so signals before then do nothing.
        viewModel.notifyAdapterLiveData.observe(this, Observer {
            adapter?.notifyDataSetChanged()
        })
    }

    private fun getSemesterList() {
        viewModel.semesterList.observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show = true hides the list and error view while loading; show = false also stops any
        // pull-to-refresh spinner.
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
        // The adapter is attached only once data has first arrived, because it reads counts and
        // items straight from the view model; later successes only redraw.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Called on both the success and error paths, so every fetch ends the adapter's loading
        // state either way.
        adapter?.finishLoading()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            // Retry re-observes semesterList, the same path as the first load.
            getSemesterList()
        }
        adapter?.finishLoading()
    }


    private fun initAdapter() {
        adapter = SwitchSemesterAdapter(viewModel)
        adapter?.setOnItemClickListener { _, position ->
            val semesterId : String? = viewModel.getSemester(position).semesterId
            // Rows without a semesterId are ignored, and no request is made.
            if(semesterId != null) {
                viewModel.generateSemester(semesterId)
                        .observe(this, Observer {
                            handleAuthResponse(it)
                        })
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun handleAuthResponse(response: Resource) {
        when (response) {
            is Resource.Loading -> handleAuthLoadingResource(response)
            is Resource.Success<*> -> handleAuthSuccessResource()
            is Resource.Error<*> -> handleAuthErrorResource(response)
        }
    }

    private fun handleAuthSuccessResource() {
        val intent = intentTo(Activities.Splash).apply {
            // NEW_TASK with CLEAR_TASK drops the current back stack, so the app restarts from the
            // splash screen and Back cannot return here.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    private fun handleAuthLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleAuthErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.resourceMessage, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_semester, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs each time the menu is prepared, so the listeners are set again on each call.
        // The as? cast leaves searchView null if the action view is not a SearchView.
        searchView = menu.findItem(R.id.item_menu_fragment_switch_semester_search).actionView as? SearchView
        searchView?.let {
            // Last trimmed query. The listener and every delayed job share it, so a job can tell
            // whether newer text has arrived.
            var searchFor: String? = ""
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView; filtering happens
                    // only on text change.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val searchText = newText?.trim()
                    // Text that is the same after trimming, such as "fall" followed by "fall ",
                    // starts no new search.
                    if (searchText == searchFor)
                        return true

                    searchFor = searchText

                    // Debounce: only filter if the text is unchanged after the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // Example: the user types "a" and then "ab" within 500 ms. The first job
                        // wakes, sees that searchFor is "ab" rather than "a", and quits, so only
                        // the "ab" job filters.
                        if (searchText != searchFor)
                            return@launch
                        viewModel.currentSearchValue = newText.toString().trim()
                        viewModel.getFilteredSemesterList()
                        // getFilteredSemesterList is not observed here. Its result is shown by
                        // reusing the Success path to create or redraw the adapter.
                        handleSuccessResource()
                    }

                    return true
                }
            })
        }

        searchView?.setOnCloseListener(object : SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                // Closing the search re-observes the full list. Returning false lets the
                // SearchView clear and collapse as usual.
                getSemesterList()
                return false
            }
        })
    }

    override fun onDestroyView() {
        // These belong to the destroyed view. A new view finds them again, and the adapter is
        // rebuilt on its first Success.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }


}
