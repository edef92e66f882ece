/*
 * Lists the users a group can be made of, taken from ChatGroupUsersViewModel by position. Each
 * bind fills the row, then marks it activated when the view model reports it selected. A tap
 * toggles that user in the view model and redraws only the tapped row.
 */
package com.dratelin.chat.groupusers

import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadGroupUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The users a group can be made of; a tap picks or drops a user, and a picked row is checked.
 */
class ChatGroupUsersAdapter(private val viewModel: ChatGroupUsersViewModel) :
    BaseAdapter<ChatGroupUsersAdapter.ViewHolder>() {

    override fun getItemsCount(): Int = viewModel.getUserCount()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is nullable, and !! throws if it is still unset when a holder is created.
        val binding = RowThreadGroupUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowThreadGroupUserBinding) : BaseBindingViewHolder(binding) {

        /**
         * viewDataBinding holds the binding given to the base holder, so it is cast back to the
         * row type to set the user.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowThreadGroupUserBinding).threadGroupUser = viewModel.getUser(position)
            // Binds at once, so the name is current in the same frame as the activated state set
            // below.
            viewDataBinding?.executePendingBindings()
            // The activated state is how a picked row shows as checked.
            itemView.isActivated = viewModel.isSelected(position)
            itemView.setOnClickListener {
                // -1 means the row has no adapter position any more, so the tap is dropped.
                if (adapterPosition != -1) {
                    viewModel.toggleUser(adapterPosition)
                    // Only this row is rebound, which rereads isSelected and flips its activated
                    // state.
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }
}
