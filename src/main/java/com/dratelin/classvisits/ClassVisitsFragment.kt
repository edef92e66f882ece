/*
 * Shows the supervisor's class visits from the view model, with pull-to-refresh, a retry button on
 * failure and a button that opens the booking screen. The first load, each refresh and each retry
 * return a Resource stream, which is observed with the view's lifecycle and routed to
 * handleResource. handleResource toggles the progress bar, stops the refresh spinner, redraws the
 * list or shows the error. View references are kept only between onViewCreated and onDestroyView.
 */
package com.dratelin.classvisits

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * The class visits a supervisor booked, with a button to book another.
 */
@Screen("Class Visits")
class ClassVisitsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ClassVisitsViewModel

    override val layoutId: Int = R.layout.fragment_class_visits

    /**
     * Nullable because these views exist only while the fragment's view does; onDestroyView clears
     * them.
     */
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_class_visits)
        progressBar = view.findViewById(R.id.progress_bar_fragment_class_visits)
        errorView = view.findViewById(R.id.error_view_fragment_class_visits)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_class_visits)
        recyclerView?.adapter = ClassVisitsAdapter(viewModel)
        view.findViewById<FloatingActionButton>(R.id.floating_action_button_fragment_class_visits_add).setOnClickListener {
            findNavController().navigate(ClassVisitsFragmentDirections.addClassVisitDirection())
        }
        // A pull re-fetches through refreshClassVisits; the spinner keeps turning until a Loading
        // with show false arrives.
        swipeRefreshLayout?.setOnRefreshListener { viewModel.refreshClassVisits().observe(viewLifecycleOwner, ::handleResource) }
        // Retry runs the normal load again, not the refresh.
        errorView?.setOnRetryClickListener { viewModel.getClassVisits().observe(viewLifecycleOwner, ::handleResource) }
        viewModel.getClassVisits().observe(viewLifecycleOwner, ::handleResource)
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                if (!resource.show) swipeRefreshLayout?.isRefreshing = false
            }
            is Resource.Success<*> -> {
                errorView?.visibility = View.GONE
                // The adapter reads straight from the view model, so the whole list is redrawn
                // rather than diffed.
                recyclerView?.adapter?.notifyDataSetChanged()
            }
            is Resource.Error<*> -> {
                errorView?.visibility = View.VISIBLE
                errorView?.setError(resource)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which outlives its view, keeps no destroyed views.
        recyclerView = null
        progressBar = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
