/*
 * Lists the student's upcoming virtual classes from StudentHomeViewModel. The count and each class
 * are read from the view model whenever the list asks, and taps on a row go to the base adapter's
 * onItemClicked.
 */
package com.dratelin.home.student

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding

/**
 * Lists the student's upcoming virtual classes.
 */
internal class StudentHomeVcrAdapter(
    private val viewModel: StudentHomeViewModel
) : BaseAdapter<StudentHomeVcrAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Requires a set inflater, since !! throws without one. Attaching the row is left to the
        // list.
        val binding = RowDailyUpcomingVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }

    inner class ViewHolder(
        binding: RowDailyUpcomingVcrBinding
    ) : BaseBindingViewHolder(binding) {

        init {
            itemView.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowDailyUpcomingVcrBinding
            viewDataBinding.vcrItem = viewModel.getVcr(position)
            // Executes the binding now so that a reused row never shows the previous class.
            viewDataBinding.executePendingBindings()
        }
    }
}
