/*
 * Serves the experiences list rows, reading the row count and each row's data from
 * ExperiencesViewModel by position instead of keeping its own list. Clicking a row's edit icon
 * reaches the owner's item click listener, and row removal goes through the view model before the
 * RecyclerView is told.
 */
package com.dratelin.profile.experiences

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.profile.databinding.ExperiencesListRowItemBinding

class ExperiencesAdapter(private val viewModel: ExperiencesViewModel) : BaseAdapter<ExperiencesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion throws if BaseAdapter has not set inflater before the first view
        // holder is created.
        val binding = ExperiencesListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getExperiencesCount()
    }

    inner class ViewHolder(binding: ExperiencesListRowItemBinding) : BaseBindingViewHolder(binding) {

        init {
            // The edit icon opens the edit sheet through the item click listener.
            binding.imageViewExperiencesListRowItemEdit.setOnClickListener { onItemClicked(it, this) }
        }
        override fun bind(position: Int) {
            (viewDataBinding as ExperiencesListRowItemBinding).experiences = viewModel.getExperience(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    fun removeItem(position: Int){
        // The view model list must shrink before notifyItemRemoved, so the count read from the
        // view model already agrees with the removal being announced.
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }
}
