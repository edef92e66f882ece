/*
 * Shows one row per student held by TakeAttendanceViewModel, reading the count and each row's user
 * from the view model's list. Each row's four radio buttons map to the four absence statuses, and
 * a tap forwards to changeStatus with the row's current position.
 */
package com.dratelin.attendance.teacher

import android.view.ViewGroup
import com.dratelin.attendance.databinding.RowTakeAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.AbsenceStatus

/**
 * The students of the chosen time slot; tapping a status marks the student through the view model.
 */
class TakeAttendanceStudentsAdapter(
    private val viewModel: TakeAttendanceViewModel,
    private val fragment: TakeAttendanceFragment
) : BasePagingAdapter<TakeAttendanceStudentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowTakeAttendanceBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getStudentsCount()

    inner class ViewHolder(private val binding: RowTakeAttendanceBinding) : BaseBindingViewHolder(binding) {
        init {
            // Listeners are set once per holder and read adapterPosition at tap time, so a
            // recycled holder reports the row it currently shows.
            mapOf(
                binding.radioButtonRowTakeAttendancePresent to AbsenceStatus.PRESENT,
                binding.radioButtonRowTakeAttendanceAbsent to AbsenceStatus.ABSENT,
                binding.radioButtonRowTakeAttendanceLate to AbsenceStatus.LATE,
                binding.radioButtonRowTakeAttendanceExcused to AbsenceStatus.EXCUSED
            ).forEach { (button, status) ->
                button.setOnClickListener {
                    // Tapping the status the student already has sends no request.
                    if (viewModel.getStudent(adapterPosition).absenceStatus != status) {
                        viewModel.changeStatus(adapterPosition, status)
                    }
                }
            }
        }

        override fun bind(position: Int) {
            binding.user = viewModel.getStudent(position)
            // Applies the new user to the views now rather than on the next frame, so a recycled
            // row does not briefly show the previous student.
            binding.executePendingBindings()
        }
    }
}
