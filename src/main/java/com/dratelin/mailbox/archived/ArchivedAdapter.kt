/*
 * Shows archived messages in a paged list whose items, count and removals all live in the view
 * model; the adapter only reads from it and reports changes.
 */
package com.dratelin.mailbox.archived

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.RowArchivedItemBinding

internal class ArchivedAdapter(private val viewModel: ArchivedViewModel) :
    BasePagingAdapter<ArchivedAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowArchivedItemBinding) :
        BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowArchivedItemBinding).archived = viewModel.getArchivedItem(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to parent here, since the list adds it itself.
        val dataBinding = RowArchivedItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(dataBinding)
    }

    override fun getItemsCount(): Int {
        return viewModel.archivedMessagesListCount
    }

    fun removeItem(position: Int) {
        // The data shrinks before notifying, so getItemsCount already returns one less when the
        // removal is animated.
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }
}
