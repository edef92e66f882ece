/*
 * Shows one row per question of SolveAssignmentViewModel and marks the row at selectedPosition;
 * setSelectedPosition moves the mark and redraws the list.
 */
package com.dratelin.assignments.solve

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowExamBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The strip of question numbers; the current one is marked.
 */
class QuestionsAdapter(private val viewModel: SolveAssignmentViewModel) : BaseAdapter<QuestionsAdapter.ViewHolder>() {

    /**
     * Index of the marked row; 0 marks the first question until it is set.
     */
    private var selectedPosition = 0

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowExamBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.questionCount

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound, so both the old and the new marked row redraw.
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: RowExamBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowExamBinding
            binding.question = viewModel.getQuestion(position)
            binding.position = position
            binding.selectedPosition = selectedPosition
            // Applies the values now instead of on the next frame, so a reused row does not show
            // its previous question.
            binding.executePendingBindings()
        }
    }
}
