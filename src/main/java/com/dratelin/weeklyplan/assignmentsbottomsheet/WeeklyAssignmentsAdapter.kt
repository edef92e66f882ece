/*
 * Shows one data-bound row per assignment carried in the sheet's navigation arguments, reading
 * that array directly instead of keeping its own list.
 */
package com.dratelin.weeklyplan.assignmentsbottomsheet

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowWeeklyAssignmentBinding

class WeeklyAssignmentsAdapter(private val arguments: AssignmentsBottomSheetFragmentArgs)
    : BaseAdapter<WeeklyAssignmentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowWeeklyAssignmentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A null assignments array yields zero rows instead of failing.
        return arguments.assignments?.size ?: 0
    }

    inner class ViewHolder(binding: RowWeeklyAssignmentBinding): BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowWeeklyAssignmentBinding
            // Looks the item up in the same array that getItemsCount sizes, and
            // executePendingBindings applies it at once instead of on the next frame.
            binding.assignment = arguments.assignments?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
