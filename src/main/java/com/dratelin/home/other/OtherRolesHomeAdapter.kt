/*
 * Shows the dashboard tiles that OtherRolesHomeViewModel supplies as a list. The adapter keeps no
 * data of its own and reads the count and each tile from the view model on every request.
 * Whole-row taps are forwarded to the base adapter's onItemClicked.
 */
package com.dratelin.home.other

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

/**
 * Lists the tiles of the general, floor supervisor, manager and teacher supervisor roles.
 */
internal class OtherRolesHomeAdapter(
    private val viewModel: OtherRolesHomeViewModel
) : BaseAdapter<OtherRolesHomeAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Requires inflater to be set before rows are made, since !! throws otherwise.
        // attachToRoot is false so that the list itself adds the row.
        val binding = RowDashboardShortcutBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getShortcutCount()
    }

    inner class ViewHolder(
        binding: RowDashboardShortcutBinding
    ) : BaseBindingViewHolder(binding) {

        init {
            itemView.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowDashboardShortcutBinding
            viewDataBinding.shortcut = viewModel.getShortcut(position)
            // Runs the binding now instead of on the next frame, so recycled rows update before
            // they are shown.
            viewDataBinding.executePendingBindings()
        }
    }
}
