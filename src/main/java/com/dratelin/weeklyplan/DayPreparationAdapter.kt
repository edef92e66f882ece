/*
 * Lists the preparations of one week day, reading the count and each row from the shared weekly
 * plan view model by day index and row index. Each row binds its preparation, its wrapper and the
 * user settings and role. Clicks on six parts of the row go to the base adapter's click handling
 * together with the row's holder.
 */
package com.dratelin.weeklyplan

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowPreparationBinding

/**
 * The preparations of the day at [position]; the parts of a row (time slots, objective, homework,
 * exams, attachments, comment) report their clicks by their ids.
 */
class DayPreparationAdapter(
    private val viewModel: WeeklyPlanViewModel,
    private val position: Int
) : BaseAdapter<DayPreparationAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowPreparationBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getWeekDayPreparationCount(position)

    inner class ViewHolder(private val binding: RowPreparationBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            // The adapter's position is the day it was built for; the bind parameter is the row
            // within that day.
            binding.preparation = viewModel.getWeekDayPreparation(this@DayPreparationAdapter.position, position)
            binding.weeklyPlanPreparation = viewModel.getWeekDayPreparationWrapper(this@DayPreparationAdapter.position, position)
            binding.prefs = viewModel.getSettings()
            binding.userRole = viewModel.getSettings().userRole
            // Listeners are set again on every bind, replacing those left from the row's previous
            // item.
            listOf(binding.timeSlotMoreThanThree, binding.objectivesLayout, binding.assignmentsLayout, binding.examsLayout,
                binding.attachmentsLayout, binding.commentsLayout).forEach { part ->
                part.setOnClickListener { onItemClicked(it, this) }
            }
            binding.executePendingBindings()
        }
    }
}
