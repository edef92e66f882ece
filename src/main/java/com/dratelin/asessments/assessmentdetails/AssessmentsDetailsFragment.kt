/*
 * Shows one assessment's details by the id in the arguments. Each getDetails call gets a new
 * LiveData from the view model and observes it with the view's lifecycle; success binds the
 * details into the layout and attaches a fresh ItemsAdapter over the view model's items, and
 * failure shows the error view, whose retry calls getDetails again.
 */
package com.dratelin.asessments.assessmentdetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.asessments.R
import com.dratelin.asessments.databinding.FragmentAssessmentsDetailsBinding
import com.dratelin.asessments.databinding.RowAssessmentDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * An assessment's result and its assessed items (arguments "id" and "title").
 */
@Screen("Assessment Details")
class AssessmentsDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: AssessmentDetailsViewModel

    override val layoutId: Int = R.layout.fragment_assessments_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry starts a new request and a new observation; the earlier LiveData stays observed
        // until the view is destroyed.
        view.findViewById<ErrorView>(R.id.error_view_fragment_assessment)?.setOnRetryClickListener { getDetails() }
        getDetails()
    }

    private fun getDetails() {
        // A missing "id" argument reaches the repository as null.
        viewModel.getAssessmentDetails(arguments?.getString("id")).observe(viewLifecycleOwner) { handleResource(it) }
    }

    private fun handleResource(resource: Resource) {
        val progressBar = view?.findViewById<View>(R.id.progress_bar_fragment_assessments)
        val errorView = view?.findViewById<ErrorView>(R.id.error_view_fragment_assessment)
        when (resource) {
            is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            is Resource.Success<*> -> {
                // Hiding the error view here clears an earlier failure after a successful retry.
                errorView?.visibility = View.GONE
                bind<FragmentAssessmentsDetailsBinding> { this?.assessmentDetails = viewModel.assessmentDetails }
                // A new adapter on each success makes the list redraw from the details just
                // stored.
                view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_assessments_details)?.adapter = ItemsAdapter()
            }
            is Resource.Error<*> -> {
                errorView?.visibility = View.VISIBLE
                errorView?.setError(resource)
            }
        }
    }

    /** The assessed items, one row each. */
    private inner class ItemsAdapter : BaseAdapter<ItemsAdapter.ViewHolder>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowAssessmentDetailsBinding.inflate(inflater!!, parent, false))

        /**
         * The count and rows read the view model at bind time, so they follow its latest details.
         */
        override fun getItemsCount(): Int = viewModel.itemsCount

        inner class ViewHolder(binding: RowAssessmentDetailsBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                val binding = viewDataBinding as RowAssessmentDetailsBinding
                binding.assessment = viewModel.getItem(position)
                // Each row gets the whole details object besides its own item.
                binding.assessmentDetails = viewModel.assessmentDetails
                binding.executePendingBindings()
            }
        }
    }
}
