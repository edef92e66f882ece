/*
 * Rows take their count and items from the view model's shown events, so the adapter keeps no list
 * of its own.
 */
package com.dratelin.calendar.student

import android.view.ViewGroup
import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

/** The events of the chosen day, without actions. */
class AcademicCalenderStudentAdapter(
    private val viewModel: AcademicCalendarViewModel
) : AcademicCalendarAdapter<AcademicCalenderStudentAdapter.ViewHolder>() {

    /**
     * The !! throws NullPointerException if inflater is still null when a holder is made.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAcademicCalendarEventBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getEventsCount()

    inner class ViewHolder(private val binding: RowAcademicCalendarEventBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.event = viewModel.getEvent(position)
            // executePendingBindings applies the event at once, so a recycled row does not keep
            // showing its previous event until the next frame.
            binding.executePendingBindings()
        }
    }
}
