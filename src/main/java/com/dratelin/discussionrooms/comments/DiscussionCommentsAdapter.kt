/*
 * Adapter for a paged RecyclerView of discussion comments, where the view model supplies the row
 * count and each row's comment and handles retry clicks. Clicks on the "more" icon are passed to
 * onItemClicked. Each row is filled by data binding from the comment and the view model's
 * settings. The approval views are hidden by the settings role when a holder is created, while the
 * "more" icon's visibility is recomputed from prefs on every bind.
 */
package com.dratelin.discussionrooms.comments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBinding
import androidx.recyclerview.widget.RecyclerView

class DiscussionCommentsAdapter(
    private val activity: Activity,
    private val viewModel: DiscussionCommentsViewModel,
    private val prefs: Prefs
) : BasePagingAdapter<DiscussionCommentsAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowDiscussionCommentBinding) : BaseBindingViewHolder(binding) {

        private val imageViewError = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_error)
        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_more)
        private val imageViewApproved = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_approved)
        private val textViewApproved = itemView.findViewById<TextView>(R.id.text_view_row_discussion_comment_approved)

        /**
         * This runs only when the holder is created, and bind never changes the approval views, so
         * a recycled holder keeps this visibility.
         */
        init {
            if (viewModel.settings.userRole == UserRole.GUARDIAN || viewModel.settings.userRole == UserRole.STUDENT) {
                imageViewApproved?.visibility = View.GONE
                textViewApproved?.visibility = View.GONE
            }
        }

        override fun bind(position: Int) {
            imageViewMore?.setOnClickListener {
                // NO_POSITION is reported while the row is being removed or laid
                // out; clicks then are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            imageViewError?.setOnClickListener {
                // The position is read once, so the value that was checked is the one passed to
                // onCommentRetryClicked.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    viewModel.onCommentRetryClicked(adapterPosition)
                }
            }
            val binding = viewDataBinding as RowDiscussionCommentBinding
            binding.comment = viewModel.getComment(position)

            binding.pref = viewModel.settings
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous comment.
            viewDataBinding?.executePendingBindings()

            // Only the comment's creator or a teacher can open the options menu
            if (viewModel.getComment(position)?.creatorId.toString() != prefs.userId &&
                    (prefs.userRole != UserRole.TEACHER && prefs.userRole != UserRole.TEACHER_SUPERVISOR)) {
                // The id is compared as a string, so a null comment or creatorId gives the text
                // "null", and the icon then depends on the role check.
                imageViewMore?.visibility = View.GONE
            } else {
                // Both branches set visibility, because a recycled holder may still carry GONE
                // from an earlier row.
                imageViewMore?.visibility = View.VISIBLE
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from the base adapter and must be set before rows are created, or the
        // !! throws.
        val binding = RowDiscussionCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int = viewModel.commentCount
}
