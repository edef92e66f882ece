/*
 * Paging adapter that keeps no list of its own. It asks DraftViewModel for the row count and for
 * each row's item by position. Removing a row drops the entry from the view model, then tells the
 * RecyclerView.
 */
package com.dratelin.mailbox.draft

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.RowDraftItemBinding

class DraftAdapter(private val viewModel: DraftViewModel) : BasePagingAdapter<DraftAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowDraftItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowDraftItemBinding).draft = viewModel.getDraftItem(position)
            viewDataBinding?.executePendingBindings()
        }
    }
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDraftItemBinding.inflate(inflater!!,parent,false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
       return viewModel.getDraftMessagesListCount()
    }

    fun removeItem(position: Int) {
        // The view model entry goes first, so the count already shows one fewer row when
        // notifyItemRemoved makes the list lay out again.
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }

}
