/*
 * Supplies the rows of the e-portfolio list by reading the count and each item straight from the
 * view model, so the adapter keeps no list of its own. Each row is bound to the item at its
 * position, to a background color picked from that position, and to the view model's settings. A
 * tap on a row's "more" icon is passed up through the base class's item click listener, along with
 * the row's current position.
 */
package com.dratelin.eportfolio

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.eportfolio.databinding.RowEPortfolioBinding

internal class EPortfolioAdapter(private val viewModel: EPortfolioViewModel) :
    BasePagingAdapter<EPortfolioAdapter.ViewHolder>() {
    override fun getItemsCount(): Int =
        viewModel.getEPortfoliosCount()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowEPortfolioBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowEPortfolioBinding) : BaseBindingViewHolder(binding) {

        /**The more image view.*/
        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_eport_more)

        init {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after rows above it are removed. NO_POSITION means the row is being removed
            // or is not yet laid out, so the tap is dropped.
            imageViewMore?.setOnClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(view, position)
                }
            }
        }

        override fun bind(position: Int) {
            val mainImageView = itemView.findViewById<ImageView>(R.id.imageViewRowEPortfolioImage)
            if (mainImageView != null) {
                mainImageView.background =
                    itemView.context?.getDrawable(getBackgroundColorBasedOn(position)?.resId ?: 0)
            }
            val binding = viewDataBinding as RowEPortfolioBinding
            binding.ePortfolio = viewModel.getEPortfolio(position)
            // The color picked from the position is also stored on the item, so the fragment can
            // pass it on when it opens the details screen.
            binding.ePortfolio?.backgroundColor = getBackgroundColorBasedOn(position)
            binding.prefs = viewModel.settings
            // Bindings are applied right away rather than on the next frame, so the row shows its
            // data before RecyclerView measures it.
            viewDataBinding?.executePendingBindings()
        }
    }
}
