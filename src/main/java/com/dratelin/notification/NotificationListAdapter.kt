/*
 * A paging RecyclerView adapter that stores no list of its own. The item count and each row's
 * notification are read from the shared NotificationListViewModel at bind time, so the view
 * model's data must change before the adapter is notified.
 */
package com.dratelin.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.CNSPagingAdapter
import com.dratelin.notification.databinding.RowNotificationListBinding

class NotificationListAdapter(private val viewModel: NotificationListViewModel) :
    CNSPagingAdapter<NotificationListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater: LayoutInflater? = getInflater()
        // The !! throws if getInflater returns null, so an inflater must be available whenever a
        // holder is created.
        val binding = RowNotificationListBinding.inflate(layoutInflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getNotificationCount()
    }

    inner class ViewHolder(binding: RowNotificationListBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            viewDataBinding.let {
                it as RowNotificationListBinding
                // The lookup runs on every bind, so a row shows whatever the view model holds at
                // that position when it is bound.
                it.notification = viewModel.getNotificationItem(position)
            }
            viewDataBinding?.executePendingBindings()
        }
    }
}
