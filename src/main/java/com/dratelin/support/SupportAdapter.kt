/*
 * Turns the view model's support tickets into list rows; the row count and each row's ticket both
 * come from the same view model, by position.
 */
package com.dratelin.support

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.support.databinding.RowSupportBinding

internal class SupportAdapter(
    private val viewModel: SupportViewModel
) : BasePagingAdapter<SupportAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if inflater is still null when a holder is created.
        val binding = RowSupportBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSupportCount()
    }

    inner class ViewHolder(binding: RowSupportBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowSupportBinding).supportTickets = viewModel.getSupportTicket(position)
            // Applies the new ticket now instead of on the next frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
