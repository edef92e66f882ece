/*
 * Shows the view model's VCR items as RecyclerView rows: the row count is vcrCount, each row is a
 * RowVcrBinding, and binding sets its vcrItem from getVcr(position). Taps on a row's more image go
 * to onItemClicked with the holder.
 */
package com.dratelin.vcr.admin

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.vcr.R
import com.dratelin.vcr.VcrAdapter
import com.dratelin.vcr.VcrViewModel
import com.dratelin.vcr.databinding.RowVcrBinding

class VcrAdminAdapter(private val viewModel: VcrViewModel) :
    VcrAdapter<VcrAdminAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater!! assertion throws if the inflater is still null.
        return ViewHolder(
            RowVcrBinding.inflate(
                inflater!!, parent, false
            )
        )
    }

    override fun getItemsCount(): Int {
        return viewModel.vcrCount
    }

    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {

        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_vcr_more)

        override fun bind(position: Int) {
            imageViewMore?.setOnClickListener {
                // Skips taps once the row no longer has an adapter position, such as during
                // removal.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            (viewDataBinding as RowVcrBinding).vcrItem = viewModel.getVcr(position)
        }
    }
}
