/*
 * Shows one shortcut tile per position, taking both the count and each tile from the bus
 * supervisor view model at query time; clicks go to the base adapter's item-click handling.
 */
package com.dratelin.home.bussuper

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

/**
 * Lists the bus supervisor's tiles.
 */
internal class BusSuperRolesHomeAdapter(
    private val viewModel: BusSuperRolesHomeViewModel
) : BaseAdapter<BusSuperRolesHomeAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowDashboardShortcutBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = viewModel.getShortcutCount()

    inner class ViewHolder(binding: RowDashboardShortcutBinding) : BaseBindingViewHolder(binding) {

        init {
            // Set once per holder rather than in bind, so recycling never stacks listeners; the
            // holder is passed instead of a fixed position.
            itemView.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowDashboardShortcutBinding
            viewDataBinding.shortcut = viewModel.getShortcut(position)
            viewDataBinding.executePendingBindings()
        }
    }
}
