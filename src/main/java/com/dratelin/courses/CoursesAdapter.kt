/*
 * Binds course rows by asking the view model for the count and for the course at each position.
 * The adapter holds no list of its own, so it must be notified whenever the view model's courses
 * change.
 */
package com.dratelin.courses

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.databinding.RowCoursesBinding

/** The courses of [viewModel]; a row shows the course, its teacher and (for students) the progress. */
internal class CoursesAdapter(
    private val viewModel: CoursesViewModel
) : BaseAdapter<CoursesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowCoursesBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getCoursesCount()

    internal inner class ViewHolder(binding: RowCoursesBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowCoursesBinding).apply {
                course = viewModel.getCourse(position)
                prefs = viewModel.getSettings()
                userRole = viewModel.getSettings().userRole
            }
            // Applies the new variables at once, so a recycled row does not briefly show the
            // previous course.
            viewDataBinding?.executePendingBindings()
        }
    }
}
