package com.dratelin.discussionrooms.teacher

import android.view.ViewGroup
import android.widget.ImageView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * This class is responsible for binding the data with discussions view in the RecyclerView.
 *
 * @property viewModel the view model instance which hold the data.
 *
 * @constructor
 */
class TeacherDiscussionAdapter(
    private val viewModel: DiscussionsViewModel
) : DiscussionsAdapter<TeacherDiscussionAdapter.ViewHolder>() {

    /**
     * Creates view holder instance.
     *
     * @see DiscussionsAdapter.getViewHolder
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is expected to be set by the base adapter before any holder is created; if
        // it is still null here this throws.
        val binding =
            RowDiscussionRoomBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Get items count.
     *
     * @see DiscussionsAdapter.getItemsCount
     */
    override fun getItemsCount(): Int {
        return viewModel.discussionRoomCount
    }

    /**
     * View holder class, re-use the views instances instead of (inflate and find them).
     *
     * @param binding the binding class of the row, it holds the needed logic of the binding.
     *
     * @constructor
     * @see BaseBindingViewHolder
     */
    inner class ViewHolder(binding: RowDiscussionRoomBinding) :
        BaseBindingViewHolder(binding) {

        private var imageViewMore: ImageView? =
            itemView.findViewById(R.id.image_view_row_discussion_room_more)

        /**
         * Assign the data to the view.
         *
         * @see BaseBindingViewHolder.bind
         */
        override fun bind(position: Int) {
            // The listener is set again on every bind because holders are recycled and the
            // previous one captured an older row.
            imageViewMore?.setOnClickListener {
                // A holder that has been removed or not yet laid out reports NO_POSITION; forwarding that
                // click would ask the view model for a row that is not there.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@TeacherDiscussionAdapter.onItemClicked(it, this@ViewHolder)
                }
            }

            // The cast relies on getViewHolder always inflating RowDiscussionRoomBinding for this
            // adapter.
            with(viewDataBinding as RowDiscussionRoomBinding) {
                discussionRoom = viewModel.getDiscussionRoom(position)
                prefs = viewModel.settings
            }
            // Forces the new room and settings onto the views now rather than on the next frame,
            // so a recycled row never shows the previous room's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
