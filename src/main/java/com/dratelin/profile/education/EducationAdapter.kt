/*
 * Shows the view model's education entries as RecyclerView rows, reading both the item count and
 * each row's data from EducationViewModel by position. Row views are created from
 * EducationListRowItemBinding, and each row's edit icon forwards clicks to the adapter's item
 * click listener.
 */
package com.dratelin.profile.education

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.profile.databinding.EducationListRowItemBinding

class EducationAdapter(private val viewModel: EducationViewModel) :
    BaseAdapter<EducationAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EducationListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getEducationsCount()
    }

    inner class ViewHolder(binding: EducationListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        init {
            // The edit icon opens the edit sheet through the item click listener.
            binding.profileSkillEdit.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            // The binding is cast back to the row type, and executePendingBindings applies the new
            // education value at once rather than on the next frame.
            val binding = viewDataBinding as EducationListRowItemBinding
            binding.education = viewModel.getEducation(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    /**
     * The view model list shrinks before the notification, so getItemsCount already returns the
     * smaller count when the RecyclerView asks.
     */
    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }
}
