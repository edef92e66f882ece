/*
 * Adapter with one RowWeeklyTimeslotBinding row per timeslot in the list. getItemsCount and bind
 * both read that same list, so each bound position is in range.
 */
package com.dratelin.weeklyplan.timeslotsbottomsheet

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.weeklyplan.Timeslot
import com.dratelin.weeklyplan.databinding.RowWeeklyTimeslotBinding

class WeeklyTimeslotsAdapter(private val timeslots: List<Timeslot>) : BaseAdapter<WeeklyTimeslotsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowWeeklyTimeslotBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = timeslots.size

    inner class ViewHolder(private val binding: RowWeeklyTimeslotBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.timeslot = timeslots[position]
            binding.executePendingBindings()
        }
    }
}
