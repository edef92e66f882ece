/*
 * Lists selectable choices as check-box rows where any number may be chosen at once. Choice state
 * lives in the shared choice objects: setSelectedPosition toggles one of them, and each bind hands
 * the row its choice object and position through data binding.
 */
package com.dratelin.assignments.solve.types.adapters

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SelectableChoice

class MultipleSelectAdapter(private val choices: List<SelectableChoice>?) :
    BaseAdapter<MultipleSelectAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAnswerCheckBoxBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return choices?.size ?: 0
    }

    /**
     * Leaves every other choice as it is, so toggling 0 and then 2 changes both. A null list does
     * nothing; an out-of-range position throws.
     */
    fun setSelectedPosition(position: Int) {
        choices?.get(position)?.toggle()
    }

    inner class ViewHolder(binding: RowAnswerCheckBoxBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAnswerCheckBoxBinding
            binding.choice = choices?.get(position)
            binding.position = position
            viewDataBinding?.executePendingBindings()
        }
    }
}
