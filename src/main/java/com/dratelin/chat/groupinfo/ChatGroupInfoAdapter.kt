/*
 * Lists the participants held by ChatGroupInfoViewModel, one row binding per position. Each bind
 * fills the row from getUser and shows the delete control only when isCreator is true. A tap on
 * the delete control asks the view model to remove that user, then redraws the whole list.
 */
package com.dratelin.chat.groupinfo

import android.view.View
import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The group's participants; the group's creator can remove one with the row's delete button.
 */
class ChatGroupInfoAdapter(private val viewModel: ChatGroupInfoViewModel) :
    BaseAdapter<ChatGroupInfoAdapter.ViewHolder>() {

    override fun getItemsCount(): Int = viewModel.getUserCount()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is nullable, and !! throws if it is still unset when a holder is created.
        val binding = RowThreadGroupInfoUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RowThreadGroupInfoUserBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            binding.threadGroupInfoUser = viewModel.getUser(position)
            // Binds at once, so the row shows its new user before the delete control's visibility
            // is set, not one frame later.
            binding.executePendingBindings()
            binding.textViewRowThreadGroupInfoDelete.visibility =
                if (viewModel.isCreator == true) View.VISIBLE else View.GONE
            binding.textViewRowThreadGroupInfoDelete.setOnClickListener {
                // -1 means the row has no adapter position, for example while it is being removed,
                // so the tap is ignored.
                if (adapterPosition != -1) {
                    viewModel.deleteUser(adapterPosition)
                    // Every row is redrawn because deleting shifts the positions of all users
                    // after the removed one.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
