/*
 * Shows the class activities of one course. The title comes from the course argument, and the list
 * comes from the view model's LiveData resource. Loading toggles the progress bar, and success
 * builds a new adapter over the view model whose clicks open question details with the activity
 * and the course's students. An error shows the error view with a retry that observes again. View
 * references live only between onViewCreated and onDestroyView.
 */
package com.dratelin.pakistan_clicker.activities

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.pakistan_clicker.R
import javax.inject.Inject

/**
 * The class activities of the course picked on the clicker's course list; a row runs its activity.
 */
class ActivitiesPakistanClickerFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ActivitiesPakistanClickerViewModel

    @Inject
    lateinit var args: ActivitiesPakistanClickerFragmentArgs

    override val layoutId: Int = R.layout.fragment_activities_pakistan_clicker

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_activities_pakistan_clicker)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_activities_pakistan_clicker)
        errorView = view.findViewById(R.id.error_view_fragment_activities_pakistan_clicker)
        (activity as AppCompatActivity).supportActionBar?.title = args.course?.courseTitle
        getClassActivities()
    }

    private fun getClassActivities() {
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // the views nulled in onDestroyView are not reached afterwards.
        viewModel.getClassActivities().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Only a shown loader hides the error view, so an error stays visible when
                    // loading merely ends.
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Success<*> -> {
                    val adapter = ActivitiesPakistanClickerAdapter(viewModel)
                    adapter.setOnItemClickListener { _, position ->
                        findNavController().navigate(
                            ActivitiesPakistanClickerFragmentDirections.questionDetailsDirection(
                                viewModel.getClassActivity(position), viewModel.getStudents()
                            )
                        )
                    }
                    recyclerView?.adapter = adapter
                }
                is Resource.Error<*> -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                    // Retry calls getClassActivities again and observes whatever the view model
                    // returns.
                    errorView?.setOnRetryClickListener { getClassActivities() }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The views are dropped before super so that none of them outlive the destroyed view.
        progressBar = null
        recyclerView = null
        errorView = null
        super.onDestroyView()
    }
}
