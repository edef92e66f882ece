/*
 * Feeds one of the skills tab's lists from the shared view model; the type given at construction
 * decides which count, item and fields are read. Each row puts the item's name in skill and its
 * level, proficiency or description in details. The edit icon forwards its click, with this
 * holder, to the base adapter's item listener.
 */
package com.dratelin.profile.skill

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.profile.databinding.SkillListRowItemBinding

/**
 * One adapter class for the three lists of the skills tab; type: 0 = skill, 1 = language,
 * 2 = interest. Rows are read from the view model; the edit icon reports an item click.
 */
class SkillsAdapter(private val viewModel: SkillsViewModel, private val type: Int) :
    BaseAdapter<SkillsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion throws if the base adapter has no inflater when a holder is
        // requested.
        val binding = SkillListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int = when (type) {
        0 -> viewModel.getSkillsCount()
        1 -> viewModel.getLanguagesCount()
        else -> viewModel.getInterestsCount()
    }

    inner class ViewHolder(binding: SkillListRowItemBinding) : BaseBindingViewHolder(binding) {

        init {
            binding.profileSkillEdit.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as SkillListRowItemBinding
            when (type) {
                0 -> viewModel.getSkill(position).let { binding.skill = it.skill; binding.details = it.skillLevel }
                1 -> viewModel.getLanguage(position).let { binding.skill = it.language; binding.details = it.proficiency }
                else -> viewModel.getInterest(position).let { binding.skill = it.interest; binding.details = it.description }
            }
            viewDataBinding?.executePendingBindings()
        }
    }

    /**
     * Removes from the view model first, so the item count already matches when the removal is
     * notified; the type tells the view model which list to change.
     */
    fun removeItem(position: Int) {
        viewModel.removeFromList(position, type)
        notifyItemRemoved(position)
    }
}
