package com.dratelin.eportfolio.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.eportfolio.R
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * [BaseAdapter] for the comments list.
 *
 */
class EPortfolioCommentsAdapter(private val viewModel: EPortfolioDetailViewModel) : BaseAdapter<EPortfolioCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own inflater; the double-bang assumes BaseAdapter has set it
        // before any view holder is requested.
        val binding = RowEPortfolioCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The row count comes straight from the view model, so the list must be refreshed whenever
        // its comments change.
        return viewModel.getCommentCount()
    }

    /**
     * The [ViewHolder] for the comments list.
     *
     */
    inner class ViewHolder(binding: RowEPortfolioCommentBinding) : BaseBindingViewHolder(binding) {

        private val imageViewError = itemView.findViewById<ImageView>(R.id.image_view_row_attachment_comment_error)

        override fun bind(position: Int) {
            (viewDataBinding as RowEPortfolioCommentBinding).comment = viewModel.getComment(position)
            viewDataBinding?.executePendingBindings()

            // Set error listener.
            imageViewError?.setOnClickListener {
                // Read the position at click time, not bind time, so a row that moved since
                // binding retries the right comment; NO_POSITION means the holder is no longer bound to an
                // item.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    viewModel.onCommentRetryClicked(pos)
                }
            }
        }
    }
}
