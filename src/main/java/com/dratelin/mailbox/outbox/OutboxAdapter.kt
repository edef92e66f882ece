/*
 * Binds outbox rows for a paged list while keeping no data of its own: the row count, each row's
 * item and removals all go through OutboxViewModel.
 */
package com.dratelin.mailbox.outbox

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.OutboxListRowItemBinding

class OutboxAdapter(private val viewModel: OutboxViewModel) : BasePagingAdapter<OutboxAdapter.ViewHolder>() {

    /**
     * inflater!! throws NullPointerException if the base adapter has not set inflater by the time
     * a holder is created.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(OutboxListRowItemBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getOutboxCount()

    inner class ViewHolder(binding: OutboxListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as OutboxListRowItemBinding).outbox = viewModel.getSpecificOutbox(position)
            // Applies the new item at once so a reused row shows it in this frame.
            viewDataBinding?.executePendingBindings()
        }
    }

    /**
     * The view model's list shrinks before the removal is announced, so the count already matches.
     */
    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }
}
