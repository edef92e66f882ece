/*
 * Paged list adapter for the absences screen that keeps no rows of its own: the count and each row
 * come from AttendanceViewModel at bind time.
 */
package com.dratelin.attendance

import android.view.ViewGroup
import com.dratelin.attendance.databinding.RowAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The absences list; rows are read from the view model on every bind.
 */
class AttendanceAdapter(private val viewModel: AttendanceViewModel) :
    BasePagingAdapter<AttendanceAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAttendanceBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getAttendancesCount()

    inner class ViewHolder(binding: RowAttendanceBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowAttendanceBinding).attendanceItem = viewModel.getAttendance(position)
            // Applies the new item at once, so a recycled row does not keep showing the previous
            // attendance until the next frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
