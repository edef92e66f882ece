package com.dratelin.behaviours

import android.view.ViewGroup
import com.dratelin.behaviours.databinding.RowBehavioursBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The behaviour rows, read from the view model; a row's parts report their clicks to the item
 * click listener (the "more" button by its id, the rest as the row).
 */
open class BehavioursAdapter<VM : BehavioursViewModel>(
    protected val viewModel: VM
) : BasePagingAdapter<BehavioursAdapter<VM>.ViewHolder>() {

    /**
     * inflater is dereferenced with !!, so it must be set before the first view holder is created.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowBehavioursBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getBehavioursCount()

    inner class ViewHolder(private val binding: RowBehavioursBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.behavioursItem = viewModel.getBehaviour(position)
            binding.prefs = viewModel.prefs
            binding.currentRole = viewModel.prefs.userRole
            // Only the "more" button gets a listener here; its click reaches the item click
            // listener with the button as the view, so the screen can tell it apart from the row.
            binding.relativeLayoutRowBehaviorsMore.setOnClickListener { onItemClicked(it, this) }
            // Binds now rather than on the next frame, so a reused row never shows the previous
            // record's values.
            binding.executePendingBindings()
        }
    }
}
