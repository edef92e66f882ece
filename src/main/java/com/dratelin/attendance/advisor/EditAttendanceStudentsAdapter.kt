/*
 * Paged adapter whose rows read students from EditAttendanceViewModel by position. Each row wires
 * its radio buttons once, in the holder's init, to the view model's changeStatus, and bind only
 * pushes the current student into the layout.
 */
package com.dratelin.attendance.advisor

import android.view.ViewGroup
import com.dratelin.attendance.databinding.RowEditAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.AbsenceStatus

/**
 * The students of the chosen section and date. "Left with permission" is not marked here: it
 * calls [onLeftWithPermission] so the screen can ask for the time and reason.
 */
class EditAttendanceStudentsAdapter(
    private val viewModel: EditAttendanceViewModel,
    private val fragment: EditAttendanceFragment,
    private val onLeftWithPermission: (Int) -> Unit
) : BasePagingAdapter<EditAttendanceStudentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowEditAttendanceBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getStudentsCount()

    /** Marks the student with [studentId] as left with permission once the sheet has saved it. */
    fun updateStudentStatus(studentId: String?) {
        (0 until itemsCount).firstOrNull { viewModel.getStudent(it)?.studentId == studentId }?.let {
            // The scan covers positions 0 to itemsCount - 1 and acts on the first student whose id
            // equals studentId; with no match nothing changes. For students at 0, 1 and 2 with a
            // match at 2, position 2 gets the status and is redrawn. The status is set on the
            // model object directly, not through changeStatus.
            viewModel.getStudent(it)?.absenceStatus = AbsenceStatus.LEFT_WITH_PERMISSION
            notifyItemChanged(it)
        }
    }

    inner class ViewHolder(private val binding: RowEditAttendanceBinding) : BaseBindingViewHolder(binding) {
        init {
            mapOf(
                binding.radioButtonRowTakeAttendancePresent to AbsenceStatus.PRESENT,
                binding.radioButtonRowTakeAttendanceAbsent to AbsenceStatus.ABSENT,
                binding.radioButtonRowTakeAttendanceLate to AbsenceStatus.LATE,
                binding.radioButtonRowTakeAttendanceExcused to AbsenceStatus.EXCUSED
            ).forEach { (button, status) ->
                button.setOnClickListener {
                    // A click on the status the student already has does nothing, so changeStatus
                    // runs only for a real change.
                    if (viewModel.getStudent(adapterPosition)?.absenceStatus != status) {
                        viewModel.changeStatus(adapterPosition, status)
                    }
                }
            }
            // Passes the row position, not the student.
            binding.radioButtonRowEditAttendanceLeftWithPermission.setOnClickListener { onLeftWithPermission(adapterPosition) }
        }

        override fun bind(position: Int) {
            binding.user = viewModel.getStudent(position)
            binding.executePendingBindings()
        }
    }
}
