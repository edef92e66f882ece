/*
 * Lists the guardian's children from GuardianHomeViewModel, reading the count and each child from
 * it whenever the list asks. Only the profile view inside each row reacts to taps and forwards
 * them to the base adapter's onItemClicked with this holder.
 */
package com.dratelin.home.guardian

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowGuardianStudentHomeBinding

/**
 * Lists the guardian's children; a click on the profile view picks the child.
 */
internal class GuardianStudentHomeAdapter(
    private val viewModel: GuardianHomeViewModel
) : BaseAdapter<GuardianStudentHomeAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater has to be ready before rows are created, or !! throws. The row is not attached
        // here because the list does that.
        val binding = RowGuardianStudentHomeBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getChildCount()
    }

    inner class ViewHolder(
        binding: RowGuardianStudentHomeBinding
    ) : BaseBindingViewHolder(binding) {

        init {
            // The listener goes on the profile view rather than itemView, so taps elsewhere on the
            // row do nothing.
            binding.rowStudentListViewProfile.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowGuardianStudentHomeBinding
            viewDataBinding.parentChild = viewModel.getChild(position)
            // Binds immediately so a recycled row never shows the previous child's data.
            viewDataBinding.executePendingBindings()
        }
    }
}
