/*
 * Shows the schedule's days as a single-selection list backed by ScheduleViewModel. The row count
 * and each row's text are read from the view model on demand, and every row is bound with the
 * adapter's current selected index.
 */
package com.dratelin.schedule.days

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseSingleSelectionAdapter
import com.dratelin.schedule.ScheduleViewModel
import com.dratelin.schedule.databinding.RowScheduleWeekDayBinding

internal class DaysAdapter(
    private val viewModel: ScheduleViewModel
) : BaseSingleSelectionAdapter<DaysAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first day counts as selected until the base class changes it.
     */
    override var selectedPosition: Int = 0

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowScheduleWeekDayBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getDaysCount()
    }

    inner class ViewHolder(
        binding: RowScheduleWeekDayBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowScheduleWeekDayBinding
            // The selection is read at bind time, so a row shows a new selection only after it is
            // rebound.
            binding.selectedPosition = selectedPosition
            binding.currentPosition = position
            binding.text = viewModel.getDay(position)
            // Applies the bound values at once instead of on the next frame, so a recycled row
            // never briefly shows its previous day.
            viewDataBinding?.executePendingBindings()
        }
    }
}
