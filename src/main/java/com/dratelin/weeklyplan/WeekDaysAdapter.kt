/*
 * Shows the week's days from the weekly plan view model and tracks which one is selected. A click
 * stores the holder's position as the selection and passes the click on to the base handling. It
 * then redraws every row, so each row compares its own position against the new selection.
 */
package com.dratelin.weeklyplan

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowWeekDayBinding

/** The days of the week strip; a tapped day becomes the selected one. */
class WeekDaysAdapter(private val viewModel: WeeklyPlanViewModel) : BaseAdapter<WeekDaysAdapter.ViewHolder>() {

    var selectedPosition: Int = 0

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowWeekDayBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.weekDaysCount

    override fun onItemClicked(view: View, holder: RecyclerView.ViewHolder) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no current
        // position, and it would be stored as is.
        selectedPosition = holder.adapterPosition
        super.onItemClicked(view, holder)
        // Every row is redrawn, because both the old and the new selected row change appearance.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RowWeekDayBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.weekDay = viewModel.getWeekDay(position)?.dayName
            binding.monthDay = viewModel.getMonthDay(position)
            binding.currentPosition = position
            binding.selectedPosition = selectedPosition
            binding.executePendingBindings()
        }
    }
}
