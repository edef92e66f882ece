/*
 * Lists selectable choices as radio-button rows and keeps at most one chosen in the shared choice
 * objects. setSelectedPosition changes only those objects; each bind hands the row its choice
 * object and position through data binding.
 */
package com.dratelin.assignments.solve.types.adapters

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SelectableChoice

class MultipleChoicesAdapter(private val choices: List<SelectableChoice>?) :
    BaseAdapter<MultipleChoicesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAnswerRadioButtonBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return choices?.size ?: 0
    }

    /**
     * Clears isSelected on every other choice, then calls toggle on the chosen one. Example with
     * three choices and position 1: indices 0 and 2 are cleared and index 1 is toggled, so calling
     * again with 1 toggles it once more. A null list does nothing; an out-of-range position
     * throws.
     */
    fun setSelectedPosition(position: Int) {
        choices?.forEachIndexed { index, selectableChoice ->
            if (position != index) {
                selectableChoice.isSelected = false
            }
        }

        choices?.get(position)?.toggle()
    }

    inner class ViewHolder(binding: RowAnswerRadioButtonBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAnswerRadioButtonBinding
            binding.choice = choices?.get(position)
            binding.position = position
            viewDataBinding?.executePendingBindings()
        }
    }
}
