/*
 * Adapts the semester list held by SwitchSemesterViewModel to recycler rows. The row count comes
 * from the view model's switchSemesterListCount. Each row binding gets the semester at its
 * position plus the currently selected semester id, so the layout can compare the two.
 */
package com.dratelin.switchsemester

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.switchsemester.databinding.RowSwitchSemstersBinding

internal class SwitchSemesterAdapter(
        private val viewModel: SwitchSemesterViewModel
) : BasePagingAdapter<SwitchSemesterAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is non-null-asserted, so this throws if the base adapter has not set it before
        // rows are created.
        val binding = RowSwitchSemstersBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.switchSemesterListCount
    }

    internal inner class ViewHolder(binding: RowSwitchSemstersBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding: RowSwitchSemstersBinding = viewDataBinding as RowSwitchSemstersBinding
            binding.switchSemesterItem = viewModel.getSemester(position)
            binding.selectedSemesterId = viewModel.selectedSemesterId
            // Flushes the bindings at once, so a recycled row shows its new item before it is
            // drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
