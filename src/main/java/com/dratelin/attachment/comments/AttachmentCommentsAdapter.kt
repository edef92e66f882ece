package com.dratelin.attachment.comments

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.RowAttachmentCommentBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The adapter for represent the comments of the attachment.
 *
 * @property viewModel The viewModel contains the data that will represented on this [BasePagingAdapter]
 */
internal class AttachmentCommentsAdapter(
    private val viewModel: AttachmentCommentsViewModel
) : BasePagingAdapter<AttachmentCommentsAdapter.ViewHolder>() {

    /**
     * Needs the inflater set by the base adapter before any holder is created, or the non-null
     * assertion throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowAttachmentCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(
            binding
        )
    }

    /**
     * The count comes from the view model, so the adapter holds no list of its own and only
     * reflects what is loaded there.
     */
    override fun getItemsCount(): Int {
        return viewModel.getCommentCount()
    }

    /** The page last asked for, to tell the first page (a fresh list) from the next ones. */
    private var page = firstPage

    fun isFirstPage(): Boolean = page == firstPage

    override fun setOnLoadMoreListener(onLoadMoreListener: ((Int) -> Unit)?) {
        super.setOnLoadMoreListener(onLoadMoreListener?.let { listener -> { next: Int -> page = next; listener(next) } })
    }

    override fun resetPaging() {
        super.resetPaging()
        page = firstPage
    }

    /**
     * The view holder for this adapter.
     *
     * @constructor Create the ViewHolder with the specified [RowAttachmentCommentBinding]
     * @param binding
     */
    internal inner class ViewHolder(
        binding: RowAttachmentCommentBinding
    ) : BaseBindingViewHolder(binding) {

        /**
         * Looked up once per holder; the view may be absent from the row layout, so the listener
         * is skipped when it is null.
         */
        private val imageViewError: ImageView? = itemView.findViewById(R.id.image_view_row_attachment_comment_error)

        override fun bind(position: Int) {
            (viewDataBinding as RowAttachmentCommentBinding).comment = viewModel.getComment(position)
            viewDataBinding?.executePendingBindings()

            // Reads adapterPosition at click time instead of the bound position, because rows can
            // move after binding; NO_POSITION means the row is being removed and the click is
            // ignored.
            imageViewError?.setOnClickListener {
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    viewModel.onCommentRetryClicked(adapterPosition)
                }
            }
        }
    }
}
