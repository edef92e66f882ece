/*
 * Lists class visits in a recycler view without holding a copy of them: the count and each row's
 * visit are read from the view model when rows are bound, so the adapter must be notified after
 * the view model's data changes.
 */
package com.dratelin.classvisits

import android.view.ViewGroup
import com.dratelin.classvisits.databinding.RowClassVisitBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The supervisor's class visits; rows are read from the view model.
 */
class ClassVisitsAdapter(private val viewModel: ClassVisitsViewModel) : BaseAdapter<ClassVisitsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowClassVisitBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getClassVisitCount()

    inner class ViewHolder(private val binding: RowClassVisitBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.classVisitItem = viewModel.getClassVisit(position)
            // Binds now rather than on the next frame, so a reused row never shows the previous
            // visit.
            binding.executePendingBindings()
        }
    }
}
