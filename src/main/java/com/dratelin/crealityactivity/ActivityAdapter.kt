/*
 * Feeds a paging list from the activity view model: the item count and each row's activity are
 * read from the view model when needed, so the adapter keeps no list of its own.
 */
package com.dratelin.crealityactivity

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.crealityactivity.databinding.RowActivityBinding

class ActivityAdapter(
    private val viewModel: ActivityViewModel
) : BasePagingAdapter<ActivityAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowActivityBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount() = viewModel.getActivityCount()

    inner class ViewHolder(binding: RowActivityBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowActivityBinding).activity = viewModel.getActivity(position)
            // Applies the binding at once so a reused row shows its new activity before it is
            // drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
