/*
 * Shows the view model's loaded assignments as rows. The row count and each row's item are read
 * live from AssignmentsViewModel, so the list must be refreshed after that list changes. Each
 * row's binding also gets the shared prefs and the user's role.
 */
package com.dratelin.assignments

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowAssignmentsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class AssignmentsAdapter(private val viewModel: AssignmentsViewModel) :
    BasePagingAdapter<AssignmentsAdapter.ViewHolder>() {

    /**
     * The row is inflated without attaching; the parent only supplies layout params.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAssignmentsBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.assignmentsCount

    inner class ViewHolder(binding: RowAssignmentsBinding) : BaseBindingViewHolder(binding) {
        init {
            // Both row buttons report to the fragment's item click listener.
            binding.buttonRowAssignmentAction.setOnClickListener { onItemClicked(it, this) }
            binding.buttonRowAssignmentSecondAction.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAssignmentsBinding
            // Null when the position is past the loaded list.
            binding.assignmentsItem = viewModel.getAssignment(position)
            binding.prefs = viewModel.prefs
            binding.currentRole = viewModel.prefs.userRole
            // Applies the values now rather than on the next frame, so a recycled row never shows
            // its old item.
            binding.executePendingBindings()
        }
    }
}
