/*
 * Lists the filtration view model's courses as rows, asking it for the count and each row's course
 * on every call, so the rows keep no copy of the data.
 */
package com.dratelin.teacher.filtrationbottomsheet

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowCourseBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The courses of the filtration sheet; a row tap flips its selection.
 */
class CoursesAdapter(private val viewModel: FiltrationViewModel) : BaseAdapter<CoursesAdapter.ViewHolder>() {

    init {
        // A tap sends only its position; the view model flips that course and publishes the
        // change.
        setOnItemClickListener { _, position -> viewModel.onCourseClicked(position) }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowCourseBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.coursesCount

    inner class ViewHolder(binding: RowCourseBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowCourseBinding
            binding.course = viewModel.getCourse(position)
            // Applies the course at once, so a recycled row does not briefly keep the previous
            // one.
            binding.executePendingBindings()
        }
    }
}
