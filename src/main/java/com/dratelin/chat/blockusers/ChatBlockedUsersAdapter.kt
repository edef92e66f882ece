package com.dratelin.chat.blockusers

import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadBlockUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * A class that represents the adapter class of the blocked users list.
 *
 * @param viewModel the view model that has all the blocked users data.
 *
 * @constructor Creates an instance of the adapter.
 */
class ChatBlockedUsersAdapter(
    private val viewModel: ChatBlockedUsersViewModel
) : BaseAdapter<ChatBlockedUsersAdapter.ViewHolder>() {

    /**
     * The row count is read from the view model on every call, so the list always mirrors the view
     * model's current data and the adapter keeps no copy of its own.
     */
    override fun getItemsCount(): Int {
        return viewModel.getBlockedUsersCount()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from the base adapter and is forced non-null, so it has to be set
        // before any view holder is created.
        val binding = RowThreadBlockUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner class of the view holder.
     *
     * @param binding the data binding of the item.
     *
     * @constructor Creates an instance of the view holder.
     */
    inner class ViewHolder(binding: RowThreadBlockUserBinding) : BaseBindingViewHolder(binding) {

        /**
         * Rows are bound by position against the view model, so that position must still be valid
         * in the view model's current list.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowThreadBlockUserBinding).user = viewModel.getBlockedUser(position)
            viewDataBinding?.executePendingBindings()
        }

    }
}
