/*
 * Shows the view model's users as list rows, reading the item count and each row's thread from
 * ChatUsersViewModel on demand, so the adapter keeps no list of its own and shows whatever the
 * view model currently holds.
 */
package com.dratelin.chat.users

import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

internal class ChatUsersAdapter(private val viewModel: ChatUsersViewModel) :
    BaseAdapter<ChatUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowThreadBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount() = viewModel.getUserCount()

    inner class ViewHolder(binding: RowThreadBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowThreadBinding).thread = viewModel.getUser(position)
            // Applies the new thread to the row views at once instead of on the next frame, so a
            // recycled row does not briefly show its previous item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
