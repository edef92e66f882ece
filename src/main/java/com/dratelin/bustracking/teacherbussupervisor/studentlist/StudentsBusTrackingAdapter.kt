/*
 * Binds rows of a paged trip-student list straight from the view model. The row count comes from
 * viewModel.itemsCount, and each row gets the shared trip plus the student at its position, so the
 * adapter holds no list of its own.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlist

import android.view.ViewGroup

import com.dratelin.bustracking.databinding.RowStudentBusTrackingBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class StudentsBusTrackingAdapter(
        private val viewModel: StudentsBusTrackingViewModel
) : BasePagingAdapter<StudentsBusTrackingAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewDataBinding = RowStudentBusTrackingBinding.inflate(inflater!!, parent, false)
        return ViewHolder(viewDataBinding)
    }

    override fun getItemsCount(): Int {
        return viewModel.itemsCount
    }

    inner class ViewHolder(binding: RowStudentBusTrackingBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowStudentBusTrackingBinding
            binding.trip = viewModel.trip
            binding.tripStudent = viewModel.getStudent(position)
            // Runs the binding now rather than at the next frame, so a recycled row never shows
            // the previous student.
            viewDataBinding?.executePendingBindings()
        }
    }
}
