/*
 * Adapter that shows one row per entry of the navigation argument's sections array and binds each
 * entry to the row's section variable.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowWeeklySectionBinding

class WeeklySectionsAdapter constructor(
    private val arguments: SectionsBottomSheetFragmentArgs,
) : BaseAdapter<WeeklySectionsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowWeeklySectionBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A null sections array counts as empty, so no rows are shown.
        return arguments.sections?.size ?: 0
    }

    inner class ViewHolder(binding: RowWeeklySectionBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowWeeklySectionBinding).apply {
                // Position stays below getItemsCount, so get is in range whenever sections is
                // non-null.
                section = arguments.sections?.get(position)
            }
        }
    }
}
