/*
 * Both the row count and the row content come from the view model, so the list shows the view
 * model's data whenever the adapter is rebuilt or notified.
 */
package com.dratelin.pakistan_clicker.activities

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.pakistan_clicker.databinding.RowActivitiesPakistanClickerBinding

/**
 * The rows of a course's class activities, read from the view model.
 */
class ActivitiesPakistanClickerAdapter(
    private val viewModel: ActivitiesPakistanClickerViewModel
) : BaseAdapter<ActivitiesPakistanClickerAdapter.ViewHolder>() {

    /**
     * The base adapter's inflater must be set before the first holder is created, otherwise the !!
     * throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowActivitiesPakistanClickerBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getClassActivitiesCount()

    inner class ViewHolder(binding: RowActivitiesPakistanClickerBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowActivitiesPakistanClickerBinding).classActivity = viewModel.getClassActivity(position)
            // Running the bindings now writes the row before it is drawn, so a recycled row does
            // not show the previous activity for a frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
