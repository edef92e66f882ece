/*
 * Shows the recipient picker's current list in rows built from RecipientSmsListRowItemBinding. It
 * keeps no list of its own and asks RecipientSmsViewModel for the count and for each position's
 * recipient.
 */
package com.dratelin.sms.sendsms.recipients

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.user.UserRole
import com.dratelin.sms.databinding.RecipientSmsListRowItemBinding

/**
 * The users of the current role; a chosen user's row shows the check mark.
 */
class RecipientSmsAdapter(private val viewModel: RecipientSmsViewModel) : BaseAdapter<RecipientSmsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RecipientSmsListRowItemBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getRecipientsCount()

    inner class ViewHolder(binding: RecipientSmsListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RecipientSmsListRowItemBinding
            val recipient = viewModel.getRecipient(position)
            binding.setRecipient(recipient)
            // The role name comes from the UserRole whose value equals the recipient's roleId; no
            // match, or a null recipient, gives a null role text.
            binding.setRole(UserRole.values().firstOrNull { it.value == recipient?.roleId }?.getRoleName(binding.root.context))
            // Writes the views now rather than waiting for the next scheduled rebind.
            binding.executePendingBindings()
        }
    }
}
