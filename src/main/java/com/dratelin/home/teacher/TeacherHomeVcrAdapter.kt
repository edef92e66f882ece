/*
 * Lists upcoming vcr rows for the teacher home screen. It reads the count and each item from
 * TeacherHomeViewModel by position instead of holding a list.
 */
package com.dratelin.home.teacher

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding

internal class TeacherHomeVcrAdapter(
    private val viewModel: TeacherHomeViewModel
) : BaseAdapter<TeacherHomeVcrAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws a NullPointerException if the base adapter has not yet set inflater.
        val inflater = inflater!!
        val binding = RowDailyUpcomingVcrBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }

    inner class ViewHolder(
        binding: RowDailyUpcomingVcrBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowDailyUpcomingVcrBinding
            viewDataBinding.vcrItem = viewModel.getVcr(position)
            // Applies the binding immediately, so the row shows this position's item before it is
            // drawn.
            viewDataBinding.executePendingBindings()
        }
    }
}
