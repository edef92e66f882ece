/*
 * Pages assessments into rows: the item count and each row's assessment come from the view model's
 * list, so rows show whatever that list holds when bound.
 */
package com.dratelin.asessments

import android.view.ViewGroup
import com.dratelin.asessments.databinding.RowAssessmentBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class AssessmentsAdapter(private val viewModel: AssessmentsViewModel) :
    BasePagingAdapter<AssessmentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAssessmentBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.assessmentsCount

    inner class ViewHolder(binding: RowAssessmentBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAssessmentBinding
            binding.assessments = viewModel.getAssessment(position)
            // Binding at once keeps a recycled row from showing its previous assessment until the
            // next frame.
            binding.executePendingBindings()
        }
    }
}
