/*
 * Paging adapter for the role list that reads the item count and each row's role from the view
 * model, binding the current role into every row as well.
 */
package com.dratelin.switchroles

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.switchroles.databinding.RowSwitchRolesBinding

internal class SwitchRolesAdapter(
    private val viewModel: SwitchRolesViewModel
) : BasePagingAdapter<SwitchRolesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSwitchRolesBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // Read from the view model on every call, so the adapter keeps no copy of the list.
        return viewModel.getSwitchRolesListCount()
    }

    inner class ViewHolder(binding: RowSwitchRolesBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSwitchRolesBinding

            binding.switchRolesItem = viewModel.getRole(position)
            binding.currentRole = viewModel.getCurrentRole()
            // Applies both bindings at once so the row shows the new values before it is drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
