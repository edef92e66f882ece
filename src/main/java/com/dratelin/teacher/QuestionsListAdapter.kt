/*
 * Row count and row data are read from the view model at bind time. The adapter keeps no list of
 * its own and shows whatever the view model holds when rows are rebound.
 */
package com.dratelin.teacher

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowQuestionsListBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The questions of an assignment; the row's menu icon reports to the item click listener.
 */
class QuestionsListAdapter(private val viewModel: QuestionsListViewModel) : BaseAdapter<QuestionsListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowQuestionsListBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getQuestionsCount()

    inner class ViewHolder(binding: RowQuestionsListBinding) : BaseBindingViewHolder(binding) {
        init {
            // The listener is set once per holder, not on every bind, and passes the clicked icon
            // as the popup anchor.
            binding.imageViewRowQuestionsListQuestionMenu.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowQuestionsListBinding
            binding.question = viewModel.getQuestion(position)
            // Runs the bindings now so a recycled row shows its new question before it is drawn.
            binding.executePendingBindings()
        }
    }
}
