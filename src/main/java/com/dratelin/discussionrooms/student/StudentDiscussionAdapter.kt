/*
 * Binds each room row to the view model's room at that position and to its settings, taking the
 * row count from the view model on every call.
 */
package com.dratelin.discussionrooms.student

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

/**
 * The student's room rows, read from the view model.
 */
class StudentDiscussionAdapter(
    private val viewModel: StudentDiscussionViewModel
) : DiscussionsAdapter<StudentDiscussionAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowDiscussionRoomBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.discussionRoomCount

    inner class ViewHolder(binding: RowDiscussionRoomBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            with(viewDataBinding as RowDiscussionRoomBinding) {
                discussionRoom = viewModel.getDiscussionRoom(position)
                prefs = viewModel.settings
            }
            // Applies the new values at once, so a recycled row does not briefly show its old
            // room.
            viewDataBinding?.executePendingBindings()
        }
    }
}
