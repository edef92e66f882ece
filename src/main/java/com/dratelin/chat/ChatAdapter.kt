/*
 * Binds each thread row to the view model's thread at that position, and takes the count from the
 * view model too. The adapter must be notified after the view model's list changes for the rows to
 * refresh.
 */
package com.dratelin.chat

import android.view.ViewGroup
import com.dratelin.chat.databinding.RowThreadBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The thread list's adapter; the threads are read from the view model.
 */
class ChatAdapter(private val viewModel: ChatViewModel) : BaseAdapter<ChatAdapter.ViewHolder>() {

    override fun getItemsCount(): Int = viewModel.getThreadCount()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowThreadBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowThreadBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowThreadBinding).thread = viewModel.getThread(position)
            // Runs the bindings at once, so a recycled row shows its new thread before it is
            // drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
