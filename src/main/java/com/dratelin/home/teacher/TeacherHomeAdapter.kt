/*
 * Shows dashboard shortcut rows. The row count and each row's shortcut come from
 * TeacherHomeViewModel by position, so the adapter keeps no list of its own. The base adapter
 * calls getItemsCount, getViewHolder and bind.
 */
package com.dratelin.home.teacher

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

internal class TeacherHomeAdapter(
    private val viewModel: TeacherHomeViewModel
) : BaseAdapter<TeacherHomeAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion throws if the base adapter has not set inflater before rows are
        // created.
        val inflater = inflater!!
        val binding = RowDashboardShortcutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getShortcutCount()
    }

    inner class ViewHolder(
        binding: RowDashboardShortcutBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowDashboardShortcutBinding
            viewDataBinding.shortcut = viewModel.getShortcut(position)
            // Applies the shortcut now rather than on the next frame, so a recycled row never
            // shows its previous item.
            viewDataBinding.executePendingBindings()
        }
    }
}
