/*
 * Shows paged student log rows using data read from StudentLogViewModel. The row count and each
 * row's student log come from the view model by position, and every row also gets the view model's
 * single trip and trip log. A tap on a row's status image goes to onItemClicked along with its
 * holder.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.RowStudentLogBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class StudentLogAdapter(
    private val studentLogViewModel: StudentLogViewModel
) : BasePagingAdapter<StudentLogAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowStudentLogBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The adapter keeps no list of its own, so the count always follows the pages the view
        // model has loaded.
        return studentLogViewModel.getItemsCount()
    }

    inner class ViewHolder(
        binding: RowStudentLogBinding
    ) : BaseBindingViewHolder(binding) {

        private var studentsListImageView: AppCompatImageView? = null

        init {
            findViews()
            setListeners()
        }

        private fun findViews() {
            // If the row layout has no view with this id, the field stays null and the row gets no
            // click handling.
            studentsListImageView = itemView.findViewById(R.id.image_view_row_students_status_logs)
        }

        private fun setListeners() {
            studentsListImageView?.setOnClickListener {
                onItemClicked(it, this)
            }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowStudentLogBinding
            binding.tripStudent = studentLogViewModel.getStudentLog(position)
            binding.trip = studentLogViewModel.getTrip()
            binding.tripLog = studentLogViewModel.getTripLog()
            // This runs the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous student's values.
            viewDataBinding?.executePendingBindings()
        }
    }
}
