/*
 * Feeds a course list to a RecyclerView straight from CoursesPakistanClickerViewModel. The item
 * count and each row's course are read from the view model by position, so the adapter holds no
 * copy of its own.
 */
package com.dratelin.pakistan_clicker.courses

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.pakistan_clicker.databinding.RowCoursesPakistanClickerBinding

class CoursesPakistanClickerAdapter(
    private val viewModel: CoursesPakistanClickerViewModel
) : BaseAdapter<CoursesPakistanClickerAdapter.ViewHolder>() {

    @SuppressLint("InflateParams")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowCoursesPakistanClickerBinding
                .inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.coursesCount
    }

    inner class ViewHolder(
        binding: RowCoursesPakistanClickerBinding
    ) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            // The cast holds only because getViewHolder always builds this holder with a
            // RowCoursesPakistanClickerBinding. executePendingBindings applies the new course at
            // once, so a recycled row does not show the previous course for a frame.
            val viewDataBinding = viewDataBinding as RowCoursesPakistanClickerBinding
            viewDataBinding.course = viewModel.getCourse(position)
            viewDataBinding.prefs = viewModel.settings
            viewDataBinding.executePendingBindings()
        }
    }
}
