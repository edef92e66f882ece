/*
 * Lists the upcoming virtual classes that GuardianHomeViewModel holds for the active child. Item
 * count and row contents are read from the view model on demand, and taps on a whole row go to the
 * base adapter's onItemClicked with the holder.
 */
package com.dratelin.home.guardian

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding

/**
 * Lists the active child's upcoming virtual classes.
 */
internal class GuardianHomeVcrAdapter(
    private val viewModel: GuardianHomeViewModel
) : BaseAdapter<GuardianHomeVcrAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater must be set before rows are requested. The row is inflated against the parent
        // without attaching to it, leaving attachment to the list.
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
            // Writes the class into the views now, so a reused row does not briefly show the
            // previous class.
            viewDataBinding.executePendingBindings()
        }
    }
}
