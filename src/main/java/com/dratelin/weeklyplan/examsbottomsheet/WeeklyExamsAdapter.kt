/*
 * Adapter with one RowWeeklyExamBinding row per exam in the arguments. The row count comes from
 * the same array that bind indexes, so every bound position is in range.
 */
package com.dratelin.weeklyplan.examsbottomsheet

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowWeeklyExamBinding

class WeeklyExamsAdapter(private val arguments: ExamsBottomSheetFragmentArgs) : BaseAdapter<WeeklyExamsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowWeeklyExamBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = arguments.exams?.size ?: 0

    inner class ViewHolder(private val binding: RowWeeklyExamBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            // executePendingBindings applies the assignment at once, so the row shows this exam
            // before it is laid out rather than on a later frame.
            binding.assignment = arguments.exams?.get(position)
            binding.executePendingBindings()
        }
    }
}
