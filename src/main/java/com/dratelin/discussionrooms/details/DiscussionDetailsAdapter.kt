/*
 * A paging adapter whose rows read posts from the view model by position, with the count taken
 * from getPostCount. Each row binds the post, the user image URL and the prefs, and renders the
 * post's HTML in a WebView. Taps on the more button and the comment views go through
 * onItemClicked.
 */
package com.dratelin.discussionrooms.details

import android.view.View
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The posts of a room; the more button and the comments line are reported as item clicks.
 */
class DiscussionDetailsAdapter(
    private val viewModel: DiscussionDetailsViewModel,
    private val closedValue: String?,
    private val prefs: Prefs
) : BasePagingAdapter<DiscussionDetailsAdapter.ViewHolder>() {

    /**
     * inflater!! requires the base adapter to have set its inflater before any row is created.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowDiscussionPostBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getPostCount()

    inner class ViewHolder(binding: RowDiscussionPostBinding) : BaseBindingViewHolder(binding) {

        init {
            listOf(R.id.image_view_row_discussion_post_more, R.id.comment_layout, R.id.comment).forEach { id ->
                itemView.findViewById<View>(id)?.setOnClickListener {
                    // Clicks on a row with no adapter position, such as one being removed, are
                    // ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked(it, this)
                }
            }
        }

        override fun bind(position: Int) {
            with(viewDataBinding as RowDiscussionPostBinding) {
                discussionPost = viewModel.getPost(position)
                userImageUrl = viewModel.userImageUrl
                pref = prefs
                // No base URL is given, and a post with no content loads as an empty page.
                webViewPostContent.loadDataWithBaseURL(null, viewModel.getPost(position)?.postContent.orEmpty(), "text/html", "UTF-8", null)
            }
            // Applied at once so a recycled row doesn't briefly show the previous post.
            viewDataBinding?.executePendingBindings()
        }
    }
}
