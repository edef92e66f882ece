/*
 * Shows the view model's inbox list as paged, data-bound rows, reading the count and each row's
 * inbox from the view model at call time; removal updates the view model's list before notifying
 * the adapter.
 */
package com.dratelin.mailbox.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.InboxListRowItemBinding

class InboxAdapter(private val viewModel: InboxViewModel) : BasePagingAdapter<InboxAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the inherited inflater is still null when a row is created.
        val inflater: LayoutInflater = inflater!!
        val binding = InboxListRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount() = viewModel.getInboxCount()

    inner class ViewHolder(binding: InboxListRowItemBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as InboxListRowItemBinding
            // An out-of-range position keeps whatever inbox the recycled row last held instead of
            // failing.
            if (viewModel.getInboxCount() > 0 && position < viewModel.getInboxCount()) {
                binding.inbox = viewModel.getSpecificInbox(position)
            }
            viewDataBinding?.executePendingBindings()
        }
    }

    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        // The view model's list shrinks first, so the item count read after this notice already
        // matches.
        notifyItemRemoved(position)
    }
}
