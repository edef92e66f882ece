/*
 * Binds trash rows for a paged list from TrashViewModel, which owns the data: the count, each
 * row's item and removals all go through it.
 */
package com.dratelin.mailbox.trash

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.TrashListRowItemBinding

class TrashAdapter(private val viewModel: TrashViewModel) : BasePagingAdapter<TrashAdapter.ViewHolder>() {

    /**
     * inflater!! throws NullPointerException if the base adapter has not set inflater before the
     * first holder is created.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TrashListRowItemBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getTrashCount()

    inner class ViewHolder(binding: TrashListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as TrashListRowItemBinding
            binding.trash = viewModel.getSpecificTrash(position)
            // Every row is also given the local user, fetched from the view model on each bind.
            binding.user = viewModel.getLocalUser()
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
